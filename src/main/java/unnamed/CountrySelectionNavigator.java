/*
 * Navigates away from the country selection screen using the Android Context it was built with.
 * Every interface method here is forwarded to ScreenNavigator.DefaultImpls with this navigator as
 * the receiver, so the shared behavior lives in those default implementations. getContext is the
 * one override that does not forward. goToSomethingWentWrong is the only method with its own
 * logic: it asks RouteResolver for the route array and passes it to goToScreen.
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

public final class CountrySelectionNavigator implements ScreenNavigator {
    /**
     * Set once in the constructor and returned unchanged by getContext.
     */
    public final Context context;

    public CountrySelectionNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        // Delegates to the interface's shared implementation, passing this navigator so that
        // implementation works against this instance.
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

    /**
     * Resolves the route for this screen, then routes it through the same goToScreen path that
     * other callers use.
     */
    public final void goToSomethingWentWrong() {
        String[] deliveryRoute = RouteResolver.INSTANCE.goToSomethingWentWrongFromCountrySelection();
        // Arrays.copyOf with the full length passes a new array with the same route strings, not
        // the array returned by the resolver. The launch mode is STANDARD, and options, flags and
        // argument are all left null.
        goToScreen(Arrays.copyOf(deliveryRoute, deliveryRoute.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Route arrays from goToSomethingWentWrong arrive here before reaching the shared
        // implementation.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
    }
}
