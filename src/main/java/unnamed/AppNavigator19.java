package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Binds navigation to one Context. Every interface method forwards to the shared defaults in
 * ScreenNavigator.DefaultImpls and passes this navigator as the receiver.
 */
public final class AppNavigator19 implements ScreenNavigator, RefreshListener {
    public final Context context;

    public AppNavigator19(Context context) {
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable payload, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, payload, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable payload, String[] routes, boolean clearTop, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, payload, routes, clearTop, newTask);
    }

    @Override
    public final void openDeepLink(String link) {
        ScreenNavigator.DefaultImpls.openDeepLink(this, link);
    }

    @Override
    public final void onRefresh() {
        // A refresh leaves the loyalty game web view for the home screen. Arrays.copyOf hands
        // goToScreen a new array rather than the resolver's own one.
        String[] arr = RouteResolver.INSTANCE.goToHomeScreenFromLoyaltyGameWebView();
        ScreenNavigator.DefaultImpls.goToScreen(this, Arrays.copyOf(arr, arr.length), null, null, null, 30);
    }

    @Override
    public final void goToSplash(SplashViewType type) {
        ScreenNavigator.DefaultImpls.goToSplash(this, type);
    }

    /**
     * This is always the non-null context that the constructor checked.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void navigateToDestination(int destinationId, String route, NavigationExtras extras, Integer requestCode,
            ResultExtractor<Object, ? extends Serializable> resultExtractor) {
        ScreenNavigator.DefaultImpls.navigateToDestination(this, destinationId, route, extras, requestCode, resultExtractor);
    }

    @Override
    public final void navigateToRoutes(String[] routes, LaunchMode mode, NavigationExtras extras, Integer requestCode,
            ResultExtractor<Object, ? extends Serializable> resultExtractor) {
        ScreenNavigator.DefaultImpls.navigateToRoutes(this, routes, mode, extras, requestCode, resultExtractor);
    }

    @Override
    public final void goBack(boolean finish) {
        ScreenNavigator.DefaultImpls.goBack(this, finish);
    }

    @Override
    public final void handleCommand(NavigationCommand command) {
        ScreenNavigator.DefaultImpls.handleCommand(this, command);
    }
}
