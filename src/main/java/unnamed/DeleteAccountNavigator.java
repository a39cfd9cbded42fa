/*
 * Turns delete-account screen events into navigation by resolving route arrays from the shared
 * RouteResolver and passing them to goToScreen. Each of the four event methods picks one route, a
 * launch mode and an optional argument builder. Every other method forwards to
 * ScreenNavigator.DefaultImpls with this instance as receiver, so the interface's shared logic
 * runs against the stored context.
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

public final class DeleteAccountNavigator implements DeleteAccountNavigatorContract, ScreenNavigator {
    /**
     * Exposed through getContext to the shared navigation helpers that receive this instance.
     */
    public final Context context;

    public DeleteAccountNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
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
    public final void showLoading() {
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        String[] route = routeResolver.goToSomethingWentWrongFromDeleteAccount();
        // Opens the something-went-wrong route for delete account with a standard launch and no
        // options, flags or argument; goToScreen gets a copy of the resolved array, not the
        // resolver's own array.
        goToScreen(Arrays.copyOf(route, route.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void hideLoading() {
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        String[] route = routeResolver.goToSsoWidgetFromDeleteAccount();
        // Opens the SSO widget with the shared SsoForgotPasswordFlow instance as the argument
        // builder, so the widget receives parameters set to the forgot-password flow.
        goToScreen(Arrays.copyOf(route, route.length), LaunchMode.STANDARD, null, null, SsoForgotPasswordFlow.instance);
    }

    @Override
    public final void showError() {
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        String[] route = routeResolver.goToSplashFromDeleteAccount();
        // Returns to splash with the deep-link launch mode; the other three routes here all launch
        // as standard.
        goToScreen(Arrays.copyOf(route, route.length), LaunchMode.DEEP_LINK, null, null, null);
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
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }

    @Override
    public final void showContent() {
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        String[] route = routeResolver.goToDeleteAccountProcess();
        // Starts the delete-account process screen with a standard launch and no argument.
        goToScreen(Arrays.copyOf(route, route.length), LaunchMode.STANDARD, null, null, null);
    }
}
