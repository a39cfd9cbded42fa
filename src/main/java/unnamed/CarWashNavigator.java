/*
 * Gives the car wash feature its screen navigation on an Android Context by meeting the
 * ScreenNavigator interface. Every interface method passes this instance, as receiver, to the
 * matching ScreenNavigator.DefaultImpls helper, so the shared routing logic acts on this navigator
 * and its context. The one method of its own resolves a route list and sends it through the same
 * goToScreen path.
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

import unnamed.ScreenNavigator.ScreenNavigatorHelpers;

/**
 * Android navigation means of the Car Wash
 */
public final class CarWashNavigator implements ScreenNavigator {
    /**
     * The Context given at construction, which getContext returns to anything that asks this
     * navigator for one.
     */
    public final Context context;

    public CarWashNavigator(Context context) {
        // The context is checked by name before it is stored.
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        // Passing this as the first argument lets the shared helper act on this navigator rather
        // than on some other instance.
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        // The same Context given to the constructor, unchanged.
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // The routes array, launch mode, options, flags and argument are passed through as given,
        // with this navigator added as receiver.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        // The argument is handed to the reaccept-terms helper.
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
    }

    /**
     * Opens the how-it-works screen that follows the car wash cancellation flow.
     */
    public final void openHowItWorksFromCancellation() {
        RouteResolver resolver = RouteResolver.INSTANCE;
        String[] routes = resolver.goToHowItWorksFromCancellationCarWash();
        // Arrays.copyOf with the full length gives goToScreen a new array of the same routes; the
        // STANDARD launch mode and null options, flags and argument mean no extras are set here.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }
}
