/*
 * Screen navigator bound to an Android context that also acts as a cancel listener. Each
 * ScreenNavigator method forwards to the interface's default implementations with this object as
 * the receiver. onCancel uses the same goToScreen path to return home from the VOC routes with
 * CLEAR_TOP, leaving options, flags and argument null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class NavigationRouter2 implements CancelListener, ScreenNavigator {
    public final Context context;

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // All route-based navigation, including onCancel, passes through this method, so a change
        // here changes the cancel path too.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToForceUpdate(String route) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, route);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> backNavigation) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, backNavigation);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean enabled) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, enabled);
    }

    @Override
    public final Intent createIntent(Serializable data, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, data, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable data, String[] routes, boolean isLiveRoute, boolean activityOptions) {
        return ScreenNavigator.DefaultImpls.createIntents(this, data, routes, isLiveRoute, activityOptions);
    }

    @Override
    public final void onCancel() {
        // The resolver supplies the route list, which is copied into a new array before being
        // passed as varargs to goToScreen.
        String[] routes = RouteResolver.INSTANCE.goToHomeFromVOC();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.CLEAR_TOP, null, null, null);
    }

    @Override
    public final void goToSplash(SplashViewType type) {
        ScreenNavigator.DefaultImpls.goToSplash(this, type);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    public NavigationRouter2(Context context) {
        this.context = context;
    }
}
