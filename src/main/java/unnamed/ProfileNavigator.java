/*
 * Profile-screen navigation. Each goTo method asks RouteResolver for its route array and passes a
 * copy to goToScreen. It adds a launch mode and, for some screens, a function that builds the
 * screen argument. goToScreen and every other ScreenNavigator member delegate to
 * ScreenNavigator.DefaultImpls, passing this. The only state is the Context held here.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.uspayments.OriginFlow;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileNavigator implements ProfileNavigation, ScreenNavigator {

    /**
     * Returned by getContext; this is the only field the navigator holds.
     */
    public final Context context;

    /**
     * The Context passed here is what every intent and screen start uses.
     */
    public ProfileNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        // Delegates with this as the navigator, so intent building goes through the shared default
        // implementation.
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final void goToAppTour() {
        final String[] routes = RouteResolver.INSTANCE.goToAppTourFromProfileOverview();
        // Arrays.copyOf hands goToScreen a fresh array of the same length, never the array
        // RouteResolver returned.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToCarWash() {
        final String[] routes = RouteResolver.INSTANCE.goToCarWashFromProfile();
        // Car wash is the only destination here launched with LaunchMode.DEEP_LINK; every other
        // goTo in this class uses STANDARD.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.DEEP_LINK, null, null, new Function1<Object, HomeExtras>() {
            @Override
            public final HomeExtras invoke(Object goToScreen) {
                // The receiver is only null-checked. A new HomeExtras with a car_wash_overview /
                // ev_profile deep-link result is built each time the function is invoked.
                Intrinsics.checkNotNullParameter(goToScreen, "$this$goToScreen");
                return new HomeExtras(new DeepLinkResult("car_wash_overview", "ev_profile", 12, false, false), false, null, false, false, 30);
            }
        });
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToCarWashCodes() {
        final String[] routes = RouteResolver.INSTANCE.goToCarwashCodesFromProfileOverview();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToEditProfile() {
        final String[] routes = RouteResolver.INSTANCE.goToEditProfileFromProfileOverview();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToEvFaqs(HttpParams httpParams) {
        final String[] routes = RouteResolver.INSTANCE.goToEvFaqsFromProfileOverview();
        // The function captures httpParams and returns it unchanged. httpParams is not
        // null-checked here, so null passes through as the argument.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new Function1<Object, HttpParams>() {
            @Override
            public final HttpParams invoke(Object goToScreen) {
                Intrinsics.checkNotNullParameter(goToScreen, "$this$goToScreen");
                return httpParams;
            }
        });
    }

    @Override
    public final void goToEGiftCard() {
        final String[] routes = RouteResolver.INSTANCE.goToEGiftCard();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToHelp(HttpParams httpParams) {
        final String[] routes = RouteResolver.INSTANCE.goToHelpFromProfileOverview();
        // Same pass-through argument as goToEvFaqs, with the help route.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new Function1<Object, HttpParams>() {
            @Override
            public final HttpParams invoke(Object goToScreen) {
                Intrinsics.checkNotNullParameter(goToScreen, "$this$goToScreen");
                return httpParams;
            }
        });
    }

    @Override
    public final void goToLegal() {
        final String[] routes = RouteResolver.INSTANCE.goToLegalFromProfileOverview();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToLiveChat(HttpParams httpParams) {
        final String[] routes = RouteResolver.INSTANCE.goToLiveChatFromProfile();
        // Same pass-through argument as goToEvFaqs, with the live-chat route.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new Function1<Object, HttpParams>() {
            @Override
            public final HttpParams invoke(Object goToScreen) {
                Intrinsics.checkNotNullParameter(goToScreen, "$this$goToScreen");
                return httpParams;
            }
        });
    }

    @Override
    public final void goToLoyaltyProgramsOverview() {
        final String[] routes = RouteResolver.INSTANCE.goToLoyaltyProgramsOverview();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToNewTransactions() {
        final String[] routes = RouteResolver.INSTANCE.goToNewTransactionsAndReceipts();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToNoInternetConnection() {
        final String[] routes = RouteResolver.INSTANCE.goToNoInternetConnectionFromProfileOverview();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToPaymentMethods() {
        final String[] routes = RouteResolver.INSTANCE.goToPaymentMethodsFromProfileOverview();
        // Each invocation builds a fresh RequestHolder. It marks the request as coming from
        // OriginFlow.PROFILE in USPaymentsMode.PAYMENT_METHOD mode.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new Function1<Object, RequestHolder>() {
            @Override
            public final RequestHolder invoke(Object goToScreen) {
                Intrinsics.checkNotNullParameter(goToScreen, "$this$goToScreen");
                return new RequestHolder(new UsPaymentsRequest(OriginFlow.PROFILE, null, USPaymentsMode.PAYMENT_METHOD, null, null, false, null, 502));
            }
        });
    }

    @Override
    public final void goToReceipts() {
        final String[] routes = RouteResolver.INSTANCE.goToReceipts();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToSettings() {
        final String[] routes = RouteResolver.INSTANCE.goToSettingsFromProfileOverview();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        // No route lookup here: the splash target is left wholly to the default implementation.
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void goToTutorialVideos() {
        final String[] routes = RouteResolver.INSTANCE.goToTutorialVideosFromProfile();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToTwoFactorInfo() {
        final String[] routes = RouteResolver.INSTANCE.goToTwoFactorInfoFromProfileOverview();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Unlike goToScreen, this takes a single route plus a request code, for a screen whose
        // result is expected back.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> backNavigation) {
        // backNavigation is forwarded unchanged to the default implementation.
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, backNavigation);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }
}
