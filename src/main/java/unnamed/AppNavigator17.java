/*
 * Ties ScreenNavigator and NoInternetNavigator to one Context and forwards each navigation call to
 * the interface's DefaultImpls helpers, passing itself as the receiver so those helpers can reach
 * the context through getContext. noInternetConnection is the only method with its own logic: it
 * gets a route array from RouteResolver and opens it through goToScreen in standard launch mode.
 * The class keeps no state besides the context, so calls can come in any order.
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

/**
 * Navigator bound to a context; delegates to the default screen navigation.
 */
public final class AppNavigator17 implements ScreenNavigator, NoInternetNavigator {
    /**
     * Set once in the constructor and returned by getContext; every forwarded call depends on it
     * through the receiver.
     */
    public final Context context;

    public AppNavigator17(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        // Passing this instead of the context lets the default helper use the other members of
        // this navigator.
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

    /**
     * Navigate to splash.
     *
     * @param splashViewType The type of splash view that should be shown.
     */
    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        // Exposes the bound context to the DefaultImpls helpers, which receive this navigator
        // rather than a Context.
        return context;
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
    public final void noInternetConnection() {
        String[] routes = RouteResolver.INSTANCE.goToNoInternetConnection();
        // Arrays.copyOf with the full length hands goToScreen a new array holding the same routes
        // instead of the resolver's own array; options, flags and the argument producer are passed
        // as null.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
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
