/*
 * Activity-backed navigator in which every navigation and intent-building method forwards its
 * arguments unchanged to ScreenNavigator.DefaultImpls, passing itself as the first argument. It
 * holds no state beyond the Activity given to the constructor, which getContext returns, so what
 * each call does is decided by those default implementations.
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

public final class ContextLauncher implements Navigator2, ScreenNavigator {
    /**
     * Typed as Context but set from the Activity handed to the constructor, so keeping this
     * launcher also keeps that Activity reachable.
     */
    public final Context context;

    public ContextLauncher(Activity hostContext) {
        this.context = hostContext;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        // The argument producer arrives as a Function1 rather than a built object and is passed on
        // untouched.
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Routes, launch mode, options, the nullable flags and the producer are not checked here,
        // so empty or null routes reach the default implementation exactly as given.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }
}
