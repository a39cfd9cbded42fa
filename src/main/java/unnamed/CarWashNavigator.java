package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import unnamed.ScreenNavigator.ScreenNavigatorHelpers;

/**
 * Android navigation means of the Car Wash
 */
public final class CarWashNavigator implements ScreenNavigator, ContextHolder {
    public final Context context;

    /**
     * The context is required because every helper starts screens through it.
     */
    public CarWashNavigator(Context context) {
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable params, String route) {
        return ScreenNavigatorHelpers.createIntent(this, params, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable params, String[] routes, boolean displayHomeAsUpEnabled, boolean closeAnimation) {
        return ScreenNavigatorHelpers.createIntents(this, params, routes, displayHomeAsUpEnabled, closeAnimation);
    }

    @Override
    public final void navigateToUrl(String url) {
        // A URL request is routed through the force-update helper, not a generic URL opener.
        ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    @Override
    public final void openSplash(SplashViewType splashViewType) {
        ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String routePath, NavigationOptions routeResultMapper, Integer resultHandler, ValueCallback3<Object, ? extends Serializable> params) {
        ScreenNavigatorHelpers.startScreenForResult(this, requestCode, routePath, routeResultMapper, resultHandler, params);
    }

    @Override
    public final void goToScreens(String[] routePaths, LaunchMode launchMode, NavigationOptions routeResultMapper, Integer resultHandler, ValueCallback3<Object, ? extends Serializable> params) {
        ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, routePaths, launchMode, routeResultMapper, resultHandler, params);
    }

    @Override
    public final void setNavigationEnabled(boolean isNavigationEnabled) {
        // The flag is passed straight to the fuel rewards login helper; no navigation state is
        // stored here.
        ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isNavigationEnabled);
    }

    @Override
    public final void navigateTo(ScreenActionLambda action) {
        // The action is handed to the reaccept-terms helper.
        ScreenNavigatorHelpers.goToReacceptTerms(this, action);
    }

    @Override
    public final void openHowItWorksFromCancellation() {
        RouteResolver resolver = RouteResolver.INSTANCE;
        String[] routes = resolver.goToHowItWorksFromCancellationCarWash();
        // The route array is copied before passing it on, so the helper cannot change the
        // resolver's array; 30 is passed as the helper's mask for the three null arguments.
        ScreenNavigatorHelpers.goToScreen(this, Arrays.copyOf(routes, routes.length), null, null, null, 30);
    }
}
