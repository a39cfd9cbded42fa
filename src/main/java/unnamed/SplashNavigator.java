/*
 * Routes the app from the splash and notification permission screens to the next screen. Each
 * route method asks RouteResolver for a route array, copies it, and hands it to goToScreen. The
 * call uses STANDARD launch mode, no options or flags, and an optional factory that builds the
 * screen's arguments. goToScreen and the other navigation calls forward to
 * ScreenNavigator.DefaultImpls with this object, which supplies the context through getContext.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.splashev.EvIsHereFlow;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class SplashNavigator implements ScreenNavigator, SplashNavigation {
    public final Context context;
    
    public SplashNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable params, String route) {
        // Interface defaults are reached through ScreenNavigator.DefaultImpls with this as the
        // navigator; every override here that does not build a route follows the same pattern.
        return ScreenNavigator.DefaultImpls.createIntent(this, params, route);
    }

    public final void goToHomeFromNotificationPermission(USPaymentMethodViewModel pinResponse) {
        String[] screens = RouteResolver.INSTANCE.goToHomeScreenFromNotificationPermissionScreen();
        // Arrays.copyOf hands goToScreen a fresh array, so nothing goToScreen does to its routes
        // reaches the array the resolver returned. HomeParamsFactory builds the home arguments
        // from pinResponse.
        goToScreen(Arrays.copyOf(screens, screens.length), LaunchMode.STANDARD, null, null, new HomeParamsFactory(pinResponse));
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToForceUpdate(String updateMessage) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, updateMessage);
    }

    @Override
    public final void goToSplash(SplashViewType type) {
        ScreenNavigator.DefaultImpls.goToSplash(this, type);
    }

    @Override
    public final void goToMarketSelection() {
        String[] screens = RouteResolver.INSTANCE.goToMarketSelectionScreenFromSplash();
        // No argument factory is passed, so the market selection screen opens without extras.
        goToScreen(Arrays.copyOf(screens, screens.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void onSplashFinished() {
        // The splash timed out: the error screen, above the splash.
        String[] screens = RouteResolver.INSTANCE.goToSomethingWentWrongFromSplash();
        goToScreen(Arrays.copyOf(screens, screens.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void openHome() {
        String[] screens = RouteResolver.INSTANCE.goToHomeScreenFromSplash();
        goToScreen(Arrays.copyOf(screens, screens.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void openHome(HomeExtras extras) {
        // The EV home is chosen only when deepLinkData is present and marked as an EV link; a null
        // deepLinkData or a non-EV link goes to the standard home. In both cases the extras reach
        // the screen through HomeRouteInvoker.
        String[] screens = extras.deepLinkData != null && extras.deepLinkData.isEvLink
                ? RouteResolver.INSTANCE.goToEVHomeScreenFromSplash() : RouteResolver.INSTANCE.goToHomeScreenFromSplash();
        goToScreen(Arrays.copyOf(screens, screens.length), LaunchMode.STANDARD, null, null, new HomeRouteInvoker(extras));
    }

    @Override
    public final void goToSoftUpdateScreen() {
        String[] screens = RouteResolver.INSTANCE.goToSoftUpdateScreen();
        goToScreen(Arrays.copyOf(screens, screens.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void openDefault() {
        // Same welcome route as openWelcome, but with no argument factory, so no deep link or
        // terms are passed.
        String[] screens = RouteResolver.INSTANCE.goToWelcomeScreenFromSplash();
        goToScreen(Arrays.copyOf(screens, screens.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void openWelcome(TermsAndPrivacy termsAndPrivacy, DeepLinkResult deepLink) {
        String[] screens = RouteResolver.INSTANCE.goToWelcomeScreenFromSplash();
        // The lambda ignores its receiver and builds new WelcomeParams from the deep link and
        // terms on each call; the other three values are fixed as null, false and null.
        goToScreen(Arrays.copyOf(screens, screens.length), LaunchMode.STANDARD, null, null, it -> new WelcomeParams(deepLink, termsAndPrivacy, null, false, null));
    }

    /**
     * RouteResolver is bypassed here: the route list is just the activityName carried by the link.
     */
    @Override
    public final void openDeepLink(DeepLinkResult deepLink) {
        // The link's own screen, with the resolved link in its extras.
        goToScreen(new String[]{deepLink.activityName}, LaunchMode.STANDARD, null, null, it -> deepLink);
    }

    @Override
    public final void openReacceptTerms(TermsAndPrivacy termsAndPrivacy) {
        // From the splash the terms have to be accepted: the screen can't be closed.
        String[] screens = RouteResolver.INSTANCE.goToReacceptTermsScreenFromSplash();
        goToScreen(Arrays.copyOf(screens, screens.length), LaunchMode.STANDARD, null, null, it -> new ReacceptTermsParams(termsAndPrivacy, false));
    }

    public final void goToEvHomeFromNotificationPermission() {
        String[] screens = RouteResolver.INSTANCE.goToEvHomeScreenFromNotificationPermissionScreen();
        // Unlike the other two permission routes, no argument factory is passed, so the EV home
        // screen gets no extras.
        goToScreen(Arrays.copyOf(screens, screens.length), LaunchMode.STANDARD, null, null, null);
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
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isQuickLogin) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isQuickLogin);
    }

    public final void goToEvIsHereFromNotificationPermission(USPaymentMethodViewModel pinResponse) {
        String[] screens = RouteResolver.INSTANCE.goToEvIsHereScreenFromNotificationPermissionScreen();
        // EvIsHereParamsFactory supplies the arguments, always with the active-session flow.
        goToScreen(Arrays.copyOf(screens, screens.length), LaunchMode.STANDARD, null, null, new EvIsHereParamsFactory(pinResponse));
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> termsVersion) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, termsVersion);
    }

    /**
     * Kotlin Lambda of arity 1 (super(1)), used as the argument factory. invoke ignores its
     * receiver and returns new EvIsHereParams with ACTIVE_SESSION, true and the captured
     * pinResponse on every call.
     */
    public static final class EvIsHereParamsFactory extends Lambda implements ValueCallback3 {
        public final USPaymentMethodViewModel pinResponse;

        public EvIsHereParamsFactory(USPaymentMethodViewModel pinResponse) {
            super(1);
            this.pinResponse = pinResponse;
        }

        @Override
        public final Object invoke(Object $this$goToScreen) {
            return new EvIsHereParams(EvIsHereFlow.ACTIVE_SESSION, true, pinResponse);
        }
    }

    /**
     * Same shape as EvIsHereParamsFactory: invoke ignores its receiver and builds new HomeExtras
     * around the captured pinResponse, with every other value fixed.
     */
    public static final class HomeParamsFactory extends Lambda implements ValueCallback3 {
        public final USPaymentMethodViewModel pinResponse;

        public HomeParamsFactory(USPaymentMethodViewModel pinResponse) {
            super(1);
            this.pinResponse = pinResponse;
        }

        @Override
        public final Object invoke(Object $this$goToScreen) {
            return new HomeExtras(null, true, pinResponse, false, false, 25);
        }
    }
}
