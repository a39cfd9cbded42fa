package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Every method hands off to ScreenNavigator.Helpers with this instance as navigator. Several
 * method names differ from the helper they reach, so check the helper before changing a caller.
 */
public final class NavigatorImpl8 implements Refreshable5, ScreenNavigator {
    public final Context context;

    public NavigatorImpl8(Activity hostContext) {
        this.context = hostContext;
    }

    @Override
    public final Intent createIntent(Serializable extra, String screenFqn) {
        return ScreenNavigator.Helpers.createIntent(this, extra, screenFqn);
    }

    @Override
    public final List<Intent> createIntents(Serializable extra, String[] screenFqns, boolean isWrapAround, boolean isClearTop) {
        return ScreenNavigator.Helpers.createIntents(this, extra, screenFqns, isWrapAround, isClearTop);
    }

    @Override
    public final void openScreen(ScreenActionLambda router) {
        // Goes to the reaccept-terms screen.
        ScreenNavigator.Helpers.goToReacceptTerms(this, router);
    }

    @Override
    public final void showMessage(String message) {
        // The message goes to the force-update screen.
        ScreenNavigator.Helpers.goToForceUpdate(this, message);
    }

    @Override
    public final void openSplash(SplashViewType splashViewType) {
        ScreenNavigator.Helpers.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void refresh() {
        // Starts the payments screen for result with request code 101. PaymentMethodLambda builds
        // the request, and the trailing 12 passes through unchanged.
        ScreenNavigator.Helpers.startScreenForResultWithDefaults(this, 101, "USPaymentsMainActivity", null, PaymentMethodLambda.INSTANCE, 12);
    }

    @Override
    public final void goToScreenForResult(int target, String screenClassName, NavigationOptions screenFqn, Integer flags, ValueCallback3<Object, ? extends Serializable> resultCallback) {
        ScreenNavigator.Helpers.startScreenForResult(this, target, screenClassName, screenFqn, flags, resultCallback);
    }

    @Override
    public final void goToScreens(String[] screenClassNames, LaunchMode launchMode, NavigationOptions launchFlags, Integer intentFlags, ValueCallback3<Object, ? extends Serializable> buildData) {
        ScreenNavigator.Helpers.goToScreensWithLaunchMode(this, screenClassNames, launchMode, launchFlags, intentFlags, buildData);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // The flag is passed on to the fuel rewards login helper.
        ScreenNavigator.Helpers.goToFuelRewardsLogin(this, enabled);
    }
}
