/*
 * Turns fuel-rewards navigation requests into calls on ScreenNavigator.ScreenNavigatorHelpers,
 * passing itself so the helpers reach the stored Context through getContext. Route-based methods
 * ask RouteResolver.INSTANCE for a String array of routes and hand a copy to goToScreen with
 * LaunchMode.STANDARD. Some of them also pass a lambda that builds the Serializable argument for
 * the target screen. The remaining methods delegate directly to the helper of the same purpose.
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

public final class FuelRewardsNavigator implements FuelRewardsNavigation, ScreenNavigator {
    /**
     * The only state this navigator holds; it is exposed through getContext.
     */
    public final Context context;

    public FuelRewardsNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String activityName) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, serializable, activityName);
    }

    @Override
    public final void showLoading() {
        // Navigates to the route the resolver gives for the locked fuel-rewards account screen,
        // with no flag or argument.
        String[] route = RouteResolver.INSTANCE.goToFuelRewardsAccountLocked();
        // Arrays.copyOf gives the helper its own array of the same length rather than the one the
        // resolver returned.
        goToScreen(Arrays.copyOf(route, route.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] targetClasses, boolean includeExtra, boolean includeShared) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, serializable, targetClasses, includeExtra, includeShared);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    @Override
    public final void goToFuelRewardsRegister() {
        String[] route = RouteResolver.INSTANCE.goToFuelRewardsRegisterActivityFuelRewardsLogin();
        // Same as showLoading, but the intent also carries FLAG_ACTIVITY_FORWARD_RESULT.
        goToScreen(Arrays.copyOf(route, route.length), LaunchMode.STANDARD, null, Intent.FLAG_ACTIVITY_FORWARD_RESULT, null);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        String[] route = RouteResolver.INSTANCE.goToSomethingWentWrongFromFuelRewardsLogin();
        // The lambda captures refreshing and, when invoked, returns a ConfigState built from it as
        // the target screen's argument.
        goToScreen(Arrays.copyOf(route, route.length), LaunchMode.STANDARD, null, null, new GoToSomethingWentWrong(refreshing));
    }

    @Override
    public final void showError() {
        // Uses the resolver's route from SSO login to the no-internet screen, with no argument
        // lambda or flag.
        String[] route = RouteResolver.INSTANCE.goToNoInternetConnectionScreenFromSsoLogin();
        goToScreen(Arrays.copyOf(route, route.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void showItems(SizedValue sizedValue) {
        String[] route = RouteResolver.INSTANCE.goToErrorScreenFromFuelRewardsLogin();
        // The lambda returns the given SizedValue unchanged as the error screen's argument.
        goToScreen(Arrays.copyOf(route, route.length), LaunchMode.STANDARD, null, null, new GoToErrorScreen(sizedValue));
    }

    @Override
    public final void showEmpty() {
        // Opens the phone registration screen for a result with request value 7002, with no data.
        goToScreenForResult(7002, "FuelRewardsPhoneRegistrationActivity", null, null, null);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer num, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, route, options, num, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer num, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, routes, launchMode, options, num, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> backNavigation) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, backNavigation);
    }
}
