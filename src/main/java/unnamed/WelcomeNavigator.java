/*
 * Navigator for the welcome view that turns each view action into a screen change. Each
 * route-based action gets a routes array from RouteResolver, copies it, and passes it to
 * goToScreen with standard launch mode, no callback, no flags and an optional extras builder.
 * startFlow instead opens "WidgetActivity" for result with request code 101. All paths end in
 * static ScreenNavigatorHelpers calls that receive this navigator, whose getContext returns the
 * Context it was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class WelcomeNavigator implements ScreenNavigator, WelcomeView {

    public final Context context;

    public WelcomeNavigator(Context context) {
        this.context = context;
    }


    @Override
    public final Intent createIntent(Serializable navExtras, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, navExtras, route);
    }

    @Override
    public final void showLoader() {
        // Despite the method's name, this opens the register-screen routes, with no extras.
        String[] routes = RouteResolver.INSTANCE.goToRegisterScreen();
        // Arrays.copyOf hands goToScreen a fresh array of the same length, so nothing done to it
        // downstream touches the array RouteResolver returned.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final List<Intent> createIntents(Serializable navExtras, String[] routes, boolean multiple, boolean clean) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, navExtras, routes, multiple, clean);
    }

    @Override
    public final void goToForceUpdate(String message) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, message);
    }

    @Override
    public final void showState(DeepLinkResult deepLinkResult, USPaymentMethodViewModel paymentMethodModel) {
        String[] routes = RouteResolver.INSTANCE.gotToHomeFromWelcome();
        // The deep-link result and payment model reach the home screen only through the
        // HomeScreenConfig extras builder, which turns them into HomeExtras.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new HomeScreenConfig(deepLinkResult, paymentMethodModel));
    }

    @Override
    public final void showTermsAndPrivacy(String title, String body) {
        // Both strings pass the null check before any route is resolved.
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(body, "body");
        String[] routes = RouteResolver.INSTANCE.goToTermsAndPrivacyFromWelcome();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new TermsScreenConfig(title, body));
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public final void onRetry() {
        // Opens the country-selection routes from the welcome screen, with no extras.
        String[] routes = RouteResolver.INSTANCE.goToCountrySelectionActivityFromWelcome();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void dismiss() {
        // Opens the no-internet-connection routes, with no extras.
        String[] routes = RouteResolver.INSTANCE.goToNoInternetConnectionFromWelcome();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int resultCode, String route, NavigationOptions resultCallback, Integer flags, Function1<Object, ? extends Serializable> navExtras) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, resultCode, route, resultCallback, flags, navExtras);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions resultCallback, Integer flags, Function1<Object, ? extends Serializable> extras) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, routes, launchMode, resultCallback, flags, extras);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean visible) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, visible);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, screenActionLambda);
    }

    @Override
    public final void onSuccess() {
        // Opens the something-went-wrong routes and passes the shared
        // SomethingWentWrongScreenConfig instance as the extras builder.
        String[] routes = RouteResolver.INSTANCE.goToSomethingWentWrongFromWelcome();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, SomethingWentWrongScreenConfig.instance);
    }

    @Override
    public final void startFlow(DeepLinkResult deepLinkResult, SSOWidgetFlow flow) {
        // Only flow goes through the null check, under the name ssoWidgetFlow; deepLinkResult is
        // passed on unchecked.
        Preconditions3.checkNotNullParameter(flow, "ssoWidgetFlow");
        // Unlike the other actions, this uses one literal route and request code 101, so the
        // outcome returns under code 101 rather than through a routes array.
        goToScreenForResult(101, "WidgetActivity", null, null, new SsoWidgetScreenConfig(deepLinkResult, flow));
    }

    @Override
    public final void onLogout() {
        // Opens the login-screen routes, with no extras.
        String[] routes = RouteResolver.INSTANCE.goToLoginScreen();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }
}
