/*
 * Opens the app's screens from a given Android Context by handing each ScreenNavigator call to
 * ScreenNavigator.DefaultImpls with this navigator as the receiver. The Kotlin interface's default
 * bodies, such as intent creation, force update, splash, route and terms navigation, therefore run
 * against this object. The only state of its own is the context passed in at construction, which
 * getContext returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class NoInternetConnectionNavigator implements Navigator2, ScreenNavigator {
    /**
     * Set once in the constructor and never replaced. It is the context the forwarded default
     * implementations get back through getContext.
     */
    public final Context context;

    public NoInternetConnectionNavigator(Context context) {
        super();
        this.context = context;
    }

    @Override
    public Intent createIntent(Serializable data, String nextScreenId) {
        // Passing this as the first argument is how the Kotlin interface's default bodies reach
        // this instance. Dropping it would leave them without the receiver's members, including
        // getContext.
        return ScreenNavigator.DefaultImpls.createIntent(this, data, nextScreenId);
    }

    @Override
    public List<Intent> createIntents(Serializable data, String[] screenIds, boolean clearRoot, boolean checkForClearTop) {
        return ScreenNavigator.DefaultImpls.createIntents(this, data, screenIds, clearRoot, checkForClearTop);
    }

    @Override
    public void goToForceUpdate(String screenId) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, screenId);
    }

    @Override
    public void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public Context getContext() {
        // Returns the field as it stands, including a null if the constructor was given null.
        return this.context;
    }

    @Override
    public void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // The argument lambda, the flags and the options pass through unchanged. Their defaults
        // and the use of requestCode are left to the shared default implementation.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public void goToFuelRewardsLogin(boolean clearRoot) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, clearRoot);
    }

    @Override
    public void goToReacceptTerms(Function1<Object, ? extends Serializable> onReacceptTermsCorrectly) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, onReacceptTermsCorrectly);
    }
}
