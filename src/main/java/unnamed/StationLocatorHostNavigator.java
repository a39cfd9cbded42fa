/*
 * Navigator of the station locator's host screen, bound to a Context. Its inherited
 * ScreenNavigator methods forward to ScreenNavigator.DefaultImpls with this navigator, which
 * reaches the context through getContext. Its one route of its own, the car wash locator's info
 * screen, resolves the route through RouteResolver and starts it through this class's goToScreen.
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

public final class StationLocatorHostNavigator implements ScreenNavigator, NavigationProvider {
    /**
     * Returned by getContext for every forwarded helper.
     */
    public final Context context;

    @Override
    public final Intent createIntent(Serializable params, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, params, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable params, String[] route, boolean noHistory, boolean launchMode) {
        // noHistory and launchMode are passed on unchanged, in that order.
        return ScreenNavigator.DefaultImpls.createIntents(this, params, route, noHistory, launchMode);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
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
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // The caller's launch mode passes through here; the car wash route always gives STANDARD.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean lock) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, lock);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> forward) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, forward);
    }

    @Override
    public final void goToCarWashStationLocatorInfoScreenFromStationLocatorScreen() {
        // The resolver hands back the route as an array of routes.
        String[] route = RouteResolver.INSTANCE.goToCarWashStationLocatorInfoScreenFromStationLocatorScreen();
        // Passes a full-length copy of the resolved array, so goToScreen cannot change the
        // resolver's array; standard launch mode, with null options, flags and argument.
        goToScreen(Arrays.copyOf(route, route.length), LaunchMode.STANDARD, null, null, null);
    }

    public StationLocatorHostNavigator(Context context) {
        this.context = context;
    }
}
