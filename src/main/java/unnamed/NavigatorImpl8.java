/*
 * Navigates between screens for an activity by forwarding each navigation call to the screen
 * navigator interface's default implementations, passing itself so they reach the activity through
 * getContext. Its refresh operation opens the US payments main screen for a result, with the
 * screen argument built by the shared payment method lambda, which asks for a payment method to be
 * chosen from a sheet.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class NavigatorImpl8 implements Refreshable5, ScreenNavigator {
    /**
     * Stored as a plain context, although the constructor accepts only an activity.
     */
    public final Context context;

    public NavigatorImpl8(Activity hostContext) {
        this.context = hostContext;
    }

    @Override
    public final Intent createIntent(Serializable extra, String screenFqn) {
        // Each delegating override passes its arguments unchanged and adds this as the navigator.
        return ScreenNavigator.DefaultImpls.createIntent(this, extra, screenFqn);
    }

    @Override
    public final List<Intent> createIntents(Serializable extra, String[] screenFqns, boolean isWrapAround, boolean isClearTop) {
        return ScreenNavigator.DefaultImpls.createIntents(this, extra, screenFqns, isWrapAround, isClearTop);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> router) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, router);
    }

    @Override
    public final void goToForceUpdate(String message) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, message);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void refresh() {
        // Passes request code 101 and leaves the navigation options and flags null.
        goToScreenForResult(101, "USPaymentsMainActivity", null, null, PaymentMethodLambda.INSTANCE);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean enabled) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, enabled);
    }
}
