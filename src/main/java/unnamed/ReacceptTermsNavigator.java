/*
 * Routes the reaccept terms screen's outcomes and forwards every generic navigation call to
 * ScreenNavigator.ScreenNavigatorHelpers, passing itself so the helpers can reach its Context
 * through getContext. The screen's own exits each resolve a route array from RouteResolver and
 * open it through goToScreen with LaunchMode.STANDARD: completion leads to the splash, dismissal
 * to the something-went-wrong screen, and saveCredentials to the terms and privacy screen with a
 * TermsRouteBuilder as its params builder.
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

import kotlin.jvm.internal.Intrinsics;

public final class ReacceptTermsNavigator implements ScreenNavigator, ReacceptTermsRouter {
    /**
     * The Context handed out by getContext; the helpers receive this navigator rather than the
     * context itself.
     */
    public final Context context;

    public ReacceptTermsNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, serializable, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] routes, boolean firstFlag, boolean secondFlag) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, serializable, routes, firstFlag, secondFlag);
    }

    @Override
    public final void dismiss() {
        String[] goToSomethingWentWrongFromReacceptTerms = RouteResolver.INSTANCE.goToSomethingWentWrongFromReacceptTerms();
        // Passes a copy of the resolver's route array, with no result callback, request number or
        // params builder.
        goToScreen(Arrays.copyOf(goToSomethingWentWrongFromReacceptTerms, goToSomethingWentWrongFromReacceptTerms.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean enabled) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, enabled);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> action) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, action);
    }

    @Override
    public final void goToScreenForResult(int code, String route, NavigationOptions resultCallback, Integer num, Function1<Object, ? extends Serializable> paramsBuilder) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, code, route, resultCallback, num, paramsBuilder);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions resultCallback, Integer num, Function1<Object, ? extends Serializable> paramsBuilder) {
        // All three exits funnel through here, so changing this forwarding changes where each of
        // them lands.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, routes, launchMode, resultCallback, num, paramsBuilder);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void onComplete() {
        String[] goToSplashFromReacceptTerms = RouteResolver.INSTANCE.goToSplashFromReacceptTerms();
        // Same shape as dismiss with only the route differing; no params builder is passed to the
        // splash.
        goToScreen(Arrays.copyOf(goToSplashFromReacceptTerms, goToSplashFromReacceptTerms.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void saveCredentials(String termsAndPrivacyTitle, String termsAndPrivacyBody) {
        // Fails on a null title or body before any route is resolved, so no screen is opened with
        // missing terms.
        Intrinsics.checkNotNullParameter(termsAndPrivacyTitle, "termsAndPrivacyTitle");
        Intrinsics.checkNotNullParameter(termsAndPrivacyBody, "termsAndPrivacyBody");
        String[] goToTermsAndPrivacyFromWelcome = RouteResolver.INSTANCE.goToTermsAndPrivacyFromWelcome();
        String[] routes = Arrays.copyOf(goToTermsAndPrivacyFromWelcome, goToTermsAndPrivacyFromWelcome.length);
        // The builder carries the title and body as the terms screen's params; of the three exits
        // it is the only one that passes a builder.
        TermsRouteBuilder builder = new TermsRouteBuilder(termsAndPrivacyTitle, termsAndPrivacyBody);
        goToScreen(routes, LaunchMode.STANDARD, null, null, builder);
    }
}
