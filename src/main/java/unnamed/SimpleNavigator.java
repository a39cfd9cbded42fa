/*
 * Navigator bound to one Context, where each navigation method forwards to the matching static
 * helper in ScreenNavigator.ScreenNavigatorHelpers and passes itself as the first argument. Its
 * only state is the Context given at construction, returned by getContext. The helpers receive the
 * navigator itself, so they can reach that Context and the other overrides through it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class SimpleNavigator implements ScreenNavigator, Navigator2 {
    /**
     * Stored as given and returned unchanged by getContext; the navigator holds it for as long as
     * the navigator lives.
     */
    public final Context context;

    public SimpleNavigator(Context context) {
        this.context = context;
    }


    @Override
    public final Intent createIntent(Serializable navExtras, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, navExtras, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable navExtras, String[] routes, boolean multiple, boolean clean) {
        // The multiple and clean flags are forwarded as they are, with no defaults applied here.
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, navExtras, routes, multiple, clean);
    }

    @Override
    public final void goToForceUpdate(String message) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, message);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int resultCode, String route, NavigationOptions resultCallback, Integer flags, Function1<Object, ? extends Serializable> navExtras) {
        // The helper's name differs from this method's, but the arguments go through unchanged and
        // in the same order: request code, route, callback, flags, then the extras builder.
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, resultCode, route, resultCallback, flags, navExtras);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions resultCallback, Integer flags, Function1<Object, ? extends Serializable> extras) {
        // The routes array is forwarded as given, so one call can carry several routes.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, routes, launchMode, resultCallback, flags, extras);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean visible) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, visible);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, screenActionLambda);
    }
}
