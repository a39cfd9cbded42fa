/*
 * Opens the US payments screen from a host activity for a result. Every other navigation call goes
 * to ScreenNavigator's default implementations, which are given this navigator. They reach the
 * activity through getContext, so construct this with the activity that should own any screens it
 * starts.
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

public final class UsPaymentsScreenNavigator implements UsPaymentsNavigator, ScreenNavigator {
    /**
     * Holds the activity given to the constructor. It is kept as a Context only because getContext
     * returns that type.
     */
    public final Context context;

    public UsPaymentsScreenNavigator(Activity hostContext) {
        this.context = hostContext;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String sourceScreen) {
        // This and each override below pass this instance as the first argument, which ties the
        // shared implementation to this navigator's activity.
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, sourceScreen);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType errorType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, errorType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToUsPayments() {
        // Starts the route for a result with request code 101 and no navigation options or intent
        // flags. PaymentMethodScreenFactory supplies the argument.
        goToScreenForResult(101, "USPaymentsMainActivity", null, null, PaymentMethodScreenFactory.INSTANCE);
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
    public final void goToFuelRewardsLogin(boolean fromHome) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, fromHome);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> onReacceptTerms) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, onReacceptTerms);
    }
}
