/*
 * Navigates between screens from an Activity by forwarding every ScreenNavigator call to the
 * shared static helpers, passing itself as the first argument. The helpers read the Activity back
 * through getContext, so that Context is the only state and all intents are built and launched
 * from it. No method adds logic of its own, so changing behaviour means changing the helpers.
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

public final class AppNavigator21 implements Navigator2, ScreenNavigator {
    public final Context hostContext;

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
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

    /**
     * The Activity becomes the Context returned by getContext, so all helper calls build and
     * start intents from it.
     */
    public AppNavigator21(Activity hostContext) {
        this.hostContext = hostContext;
    }

    /**
     * Returns the Activity given to the constructor; the helpers rely on this to build intents and
     * start screens.
     */
    @Override
    public final Context getContext() {
        return this.hostContext;
    }

    /**
     * The request code, route, options, flags and argument builder are passed through unchanged;
     * the argument function produces the Serializable payload for the screen.
     */
    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {

        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, route, options, flags, argument);
    }

    /**
     * Routes are passed as an array together with the launch mode; how they are ordered and
     * launched is left to the helper.
     */
    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {

        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, argument);
    }
}
