/*
 * Navigator bound to an Android context that moves between screens for an SSO widget. Most methods
 * forward to the ScreenNavigator default implementations and pass this instance, so those
 * implementations can reach the context through getContext. Each navigate method looks up a route
 * array from RouteResolver and hands it to goToScreen with standard launch mode and no options or
 * flags. Help navigation also passes a function that supplies the given HTTP parameters as the
 * screen argument.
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

public final class SsoWidgetNavigator
implements ScreenNavigator,
SchedulerListener {
    /**
     * Returned by getContext for the default implementations that build and launch intents.
     */
    public final Context context;

    public SsoWidgetNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final void goToFuelRewardsLogin(boolean enabled) {
        // Passes this as the receiver so the shared default implementation can call back into
        // getContext and goToScreen.
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, enabled);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final Intent createIntent(Serializable data, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, data, route);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> goToScreen) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, goToScreen);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void navigateToErrorScreen() {
        String[] routes = RouteResolver.INSTANCE.goToSomethingWentWrongFromSSOWidget();
        // Arrays.copyOf with the full length gives goToScreen a new array rather than the
        // resolver's own, and the null options, flags and argument mean no extras are sent.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void navigateToSplash() {
        String[] routes = RouteResolver.INSTANCE.goToSplashFromSSOWidget();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void navigateToErrorScreenSso() {
        // Uses a different resolver lookup from navigateToErrorScreen, whose name differs only in
        // letter case, so the two can yield different routes.
        String[] routes = RouteResolver.INSTANCE.goToSomethingWentWrongFromSsoWidget();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    // The presenter's onAttach calls close (declared nowhere): the plainest thing its name says, the screen closes.
    public final void close() {
        ((android.app.Activity) this.context).finish();
    }

    @Override
    public final void navigateToHelp(HttpParams httpParams) {
        String[] routes = RouteResolver.INSTANCE.goToHelpWebViewFromSSOWidget();
        // When invoked, the HelpNavigationLambda returns httpParams, which supplies them as the
        // help screen's argument.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new HelpNavigationLambda(httpParams));
    }

    @Override
    public final List<Intent> createIntents(Serializable data, String[] routes, boolean firstFlag, boolean secondFlag) {
        return ScreenNavigator.DefaultImpls.createIntents(this, data, routes, firstFlag, secondFlag);
    }
}
