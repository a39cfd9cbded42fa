/*
 * Keeps the Activity it was built with and forwards every navigation call, with its arguments
 * unchanged, to the ScreenNavigator helpers. It passes itself as the first argument, so the
 * helpers reach the context through getContext. The only state is that context, so the helpers
 * alone decide what each call does.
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
 * Implementing both Navigator2 and ScreenNavigator lets one object serve callers of either type.
 */
public final class BeaconCarWashCheckBalanceNavigator implements Navigator2, ScreenNavigator {
    public final Context context;

    /**
     * Activity is stored as a plain Context, which getContext returns to the helpers.
     */
    public BeaconCarWashCheckBalanceNavigator(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        // The routes array and both flags are passed straight through; no route is checked or
        // filtered here.
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        // The helpers call back into this to get the context they navigate from.
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // The helper has a different name here, startScreenForResult. The arguments keep the same
        // order, with requestCode first.
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Maps to goToScreensWithLaunchMode, which takes the full routes array together with the
        // launch mode.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        // The argument function is handed on without being called here.
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, argument);
    }
}
