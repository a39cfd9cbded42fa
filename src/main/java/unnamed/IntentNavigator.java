/*
 * Navigator bound to the Activity it is built with, kept as a plain Context and exposed through
 * getContext. Every navigation and intent-building method forwards to the matching static helper
 * in ScreenNavigator.ScreenNavigatorHelpers. It passes this navigator first and the other
 * arguments unchanged and in order, so the behaviour lives in those helpers.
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

public final class IntentNavigator implements Navigator2, ScreenNavigator {
    public final Context context;

    /**
     * Requires an Activity, although it is stored only as a Context.
     */
    public IntentNavigator(Activity context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String screen, NavigationOptions onResult, Integer extra, Function1<Object, ? extends Serializable> param) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, screen, onResult, extra, param);
    }

    /**
     * Takes a whole array of screens plus a launch mode rather than a single route, and hands both
     * to the helper as given.
     */
    @Override
    public final void goToScreen(String[] screens, LaunchMode mode, NavigationOptions onResult, Integer extra, Function1<Object, ? extends Serializable> param) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, screens, mode, onResult, extra, param);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean visible) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, visible);
    }

    @Override
    public final void goToSplash(SplashViewType viewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, viewType);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, argument, route);
    }

    /**
     * Builds a list of intents from the route array; the value and both boolean flags reach the
     * helper unchanged and in the same order.
     */
    @Override
    public final List<Intent> createIntents(Serializable value, String[] arguments, boolean argument, boolean clearStack) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, value, arguments, argument, clearStack);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenAction) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, screenAction);
    }
}
