/*
 * Drives screen navigation from a given Android Context. Nearly every method hands itself to the
 * ScreenNavigator default implementations, which can read the context back through getContext.
 * onRouteEvent resolves the station detail route and sends it through goToScreen, with an argument
 * factory for the station.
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
import kotlin.jvm.internal.Intrinsics;

public final class NavigationRouter implements UpdatableView, ScreenNavigator {
    public final Context hostContext;

    /**
     * The stored context is what getContext returns to the delegated default implementations.
     */
    public NavigationRouter(Context context) {
        this.hostContext = context;
    }

    @Override
    public final Intent createIntent(Serializable data, String screen) {
        return ScreenNavigator.DefaultImpls.createIntent(this, data, screen);
    }

    @Override
    public final List<Intent> createIntents(Serializable data, String[] screens, boolean finish, boolean clearBackStack) {
        return ScreenNavigator.DefaultImpls.createIntents(this, data, screens, finish, clearBackStack);
    }

    @Override
    public final void goToForceUpdate(String text) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, text);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    /**
     * Opens station detail from the station list, passing the route event and car wash flag
     * through StationDetailArgsFactory.
     */
    @Override
    public final void onRouteEvent(StationViewModel routeEvent, boolean isCarWashFromMap) {
        // The label station, not the parameter name, is the text that appears in the exception
        // when routeEvent is null.
        Intrinsics.checkNotNullParameter(routeEvent, "station");
        // A copy of the resolved route array is spread into the varargs-style routes parameter.
        String[] goToStationDetailFromStationList = RouteResolver.INSTANCE.goToStationDetailFromStationList();
        // Uses the STANDARD launch mode with no options or flags; the factory captures the station
        // and the car wash flag for the default implementation to turn into screen arguments.
        goToScreen(Arrays.copyOf(goToStationDetailFromStationList, goToStationDetailFromStationList.length), LaunchMode.STANDARD, null, null, new StationDetailArgsFactory(routeEvent, isCarWashFromMap));
    }

    @Override
    public final Context getContext() {
        return hostContext;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean flag) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, flag);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> backNavigation) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, backNavigation);
    }
}
