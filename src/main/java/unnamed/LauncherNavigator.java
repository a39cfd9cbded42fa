/*
 * Navigator bound to one Activity. Every navigation method passes this object to
 * ScreenNavigator.DefaultImpls, so the shared default logic does the work. This class only
 * supplies its context through getContext. A change to navigation behavior therefore belongs in
 * those defaults rather than in these overrides.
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

/**
 * Navigation backed by the given context
 */
public final class LauncherNavigator implements Navigator2, ScreenNavigator {
    /**
     * Typed as a Context, but the only constructor accepts an Activity, so getContext always
     * returns that Activity to the defaults.
     */
    public final Context context;

    public LauncherNavigator(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String url) {
        // Passing this lets the default call back into getContext and the other overrides of this
        // object.
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, url);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] urls, boolean clearBackStack, boolean forResult) {
        return ScreenNavigator.DefaultImpls.createIntents(this, serializable, urls, clearBackStack, forResult);
    }

    @Override
    public final void goToForceUpdate(String message) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, message);
    }

    @Override
    public final void goToSplash(SplashViewType splashType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // requestCode is handed through unchanged so the result can be matched when it comes back.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // routes is an array, so one call can hand several routes to the default, launched with
        // the given LaunchMode.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean shouldNavigateToPoints) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, shouldNavigateToPoints);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenAction) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenAction);
    }
}
