/*
 * Routes the OTP info screen: showItems opens the help web view with the given HTTP params, and
 * hideLoading opens the something-went-wrong screen. Both take a route chain from RouteResolver
 * and pass it to goToScreen with the standard launch mode. Apart from getContext, the other
 * navigation members hand this navigator to ScreenNavigator.DefaultImpls.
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
 * Navigator of the OTP info screen: the help page (with its web params) and something went wrong.
 */
public final class OtpNavigator implements SsoOtpInfoRouter {
    public final Context context;

    public OtpNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final void showItems(HttpParams httpParams) {
        String[] routes = RouteResolver.INSTANCE.goToHelpWebViewFromSsoOtpInfo();
        // The routes are copied into a new array. HelpNavigationLambda, built from httpParams, is
        // the function that yields the serializable argument, so the help page receives its web
        // params.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new HelpNavigationLambda(httpParams));
    }

    @Override
    public final void hideLoading() {
        String[] routes = RouteResolver.INSTANCE.goToSomethingWentWrongFromSsoOtpInfo();
        // No options, flags or argument are given, so the error screen gets no data.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final Intent createIntent(Serializable data, String route) {
        // Passing this lets the shared default implementation use this navigator's context.
        return ScreenNavigator.DefaultImpls.createIntent(this, data, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable data, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, data, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }
}
