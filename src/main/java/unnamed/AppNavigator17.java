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
    public final Context context;

    /**
     * The context is kept as given and is what every default navigation call works against.
     */
    public AppNavigator17(Context context) {
        this.context = context;
    }

    /**
     * Every navigation method here forwards to the interface defaults with this navigator as
     * receiver.
     */
    @Override
    public final Intent createIntent(Serializable data, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, data, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable data, String[] routes, boolean flag, boolean secondFlag) {
        return ScreenNavigator.DefaultImpls.createIntents(this, data, routes, flag, secondFlag);
    }

    @Override
    public final void navigateToRoute(String route) {
        ScreenNavigator.DefaultImpls.navigateToRoute(this, route);
    }

    /**
     * Navigate to splash.
     *
     * @param splashViewType The type of splash view that should be shown.
     */
    @Override
    public final void splashScreen(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.splashScreen(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final void navigateTo(int requestCode, String route, NavigationOptions options, Integer flags,
            Function1<Object, ? extends Serializable> resultMapper) {
        ScreenNavigator.DefaultImpls.navigateTo(this, requestCode, route, options, flags, resultMapper);
    }

    @Override
    public final void navigate(String[] routes, LaunchMode mode, NavigationOptions options, Integer flags,
            Function1<Object, ? extends Serializable> resultMapper) {
        ScreenNavigator.DefaultImpls.navigate(this, routes, mode, options, flags, resultMapper);
    }

    /**
     * Routes come from the generated resolver and are copied before navigating, so the resolver's
     * array is never handed on.
     */
    @Override
    public final void noInternetConnection() {
        String[] routes = RouteResolver.INSTANCE.goToNoInternetConnection();
        // The mask 30 leaves mode, options, flags and result mapper at their defaults; only the
        // routes are passed.
        ScreenNavigator.DefaultImpls.navigate$default(this, Arrays.copyOf(routes, routes.length), null, null, null, 30);
    }

    @Override
    public final void close(boolean flag) {
        ScreenNavigator.DefaultImpls.close(this, flag);
    }

    @Override
    public final void handle(NavigationEvent event) {
        ScreenNavigator.DefaultImpls.handle(this, event);
    }
}
