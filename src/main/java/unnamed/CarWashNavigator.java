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

import unnamed.ScreenNavigator.ScreenNavigatorHelpers;

/**
 * Android navigation means of the Car Wash
 */
public final class CarWashNavigator implements ScreenNavigator {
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
        return ScreenNavigator.DefaultImpls.createIntent(this, params, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable params, String[] routes, boolean displayHomeAsUpEnabled, boolean closeAnimation) {
        return ScreenNavigator.DefaultImpls.createIntents(this, params, routes, displayHomeAsUpEnabled, closeAnimation);
    }

    @Override
    public final void goToForceUpdate(String url) {
        // A URL request is routed through the force-update helper, not a generic URL opener.
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String routePath, NavigationOptions routeResultMapper, Integer resultHandler, Function1<Object, ? extends Serializable> params) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, routePath, routeResultMapper, resultHandler, params);
    }

    @Override
    public final void goToScreen(String[] routePaths, LaunchMode launchMode, NavigationOptions routeResultMapper, Integer resultHandler, Function1<Object, ? extends Serializable> params) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routePaths, launchMode, routeResultMapper, resultHandler, params);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isNavigationEnabled) {
        // The flag is passed straight to the fuel rewards login helper; no navigation state is
        // stored here.
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isNavigationEnabled);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> action) {
        // The action is handed to the reaccept-terms helper.
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, action);
    }

    public final void openHowItWorksFromCancellation() {
        RouteResolver resolver = RouteResolver.INSTANCE;
        String[] routes = resolver.goToHowItWorksFromCancellationCarWash();
        // The route array is copied before passing it on, so the helper cannot change the
        // resolver's array; 30 is passed as the helper's mask for the three null arguments.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }
}
