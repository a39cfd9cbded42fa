/*
 * Navigator bound to an Android Context that implements ScreenNavigator by forwarding each
 * navigation call to the matching static method of ScreenNavigator.DefaultImpls, passing itself as
 * the first argument. The context is its only state. Because the helpers receive this, they can
 * reach that context through getContext. Every argument goes through unchanged, so route names,
 * request codes, flags and launch modes are resolved only inside those helpers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class IntentNavigator implements BaseView, ScreenNavigator {
    public final Context context;

    public IntentNavigator(Context context) {
        this.context = context;
    }

    /**
     * Returns exactly what the helper builds for the deep link and path; nothing is added here.
     */
    @Override
    public final Intent createIntent(Serializable screenDeepLink, String path) {
        return ScreenNavigator.DefaultImpls.createIntent(this, screenDeepLink, path);
    }

    @Override
    public final List<Intent> createIntents(Serializable screenDeepLink, String[] path, boolean first, boolean isDeeplink) {
        return ScreenNavigator.DefaultImpls.createIntents(this, screenDeepLink, path, first, isDeeplink);
    }

    @Override
    public final void goToForceUpdate(String path) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, path);
    }

    @Override
    public final void goToSplash(SplashViewType viewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, viewType);
    }

    /**
     * This is the one member that does not forward. It returns the context given at construction.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    /**
     * The request code, route, options, nullable flags and argument function are all passed
     * through untouched.
     */
    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean enableUserInteraction) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, enableUserInteraction);
    }

    /**
     * The back-navigation function is handed over as is, and it isn't invoked here.
     */
    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> backNavigationOption) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, backNavigationOption);
    }
}
