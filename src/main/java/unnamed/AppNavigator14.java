/*
 * Screen navigator bound to one Android Context, which it stores at construction and returns from
 * getContext. Every other override forwards its arguments unchanged to the matching static helper
 * on ScreenNavigator.ScreenNavigatorHelpers and passes this navigator as the first argument. Those
 * helpers can then reach the stored Context back through getContext. The class holds no other
 * state, so what each navigation call does is decided by the helpers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class AppNavigator14 implements Navigator2, ScreenNavigator {
    /**
     * Set once by the constructor and handed out by getContext; every helper call made by this
     * class works against this same Context.
     */
    public final Context context;

    public AppNavigator14(Context context) {
        this.context = context;
    }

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

    @Override
    public final Context getContext() {
        // Helpers receive this instance rather than the Context itself, so they depend on this
        // accessor to reach the field.
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Forwarded to the helper named startScreenForResult; the request code, route, options,
        // optional flags and argument function are passed through as given.
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Forwarded to goToScreensWithLaunchMode with the whole routes array and the launch mode,
        // so any handling of several routes happens in that helper.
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
