/*
 * Opens the car wash help destinations from the host context: the FAQ questions, the car wash web
 * page, a help center page and the tutorials. Each of those resolves its route list and passes a
 * copy to goToScreen in standard launch mode, expecting no result. Every other method passes to
 * ScreenNavigator.DefaultImpls with this as the navigator.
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
 * The carwash feature navigator implementation.
 */
public final class CarWashHelpNavigator implements CarWashNavigatorContract, ScreenNavigator {
    /**
     * The host context, returned by getContext and set only in the constructor.
     */
    public final Context context;

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToCarWashFaq() {
        String[] routes = RouteResolver.INSTANCE.goToCarWashFaqQuestionsActivity();
        // Opens the FAQ questions route with no argument, options or flags.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToCarWashWeb() {
        String[] routes = RouteResolver.INSTANCE.goToWebViewFromBeaconCarWash();
        // Uses the same web view route as goToHelpCenter; only the argument, the fixed
        // CarWashWebRouteParams.INSTANCE, tells the two apart.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, CarWashWebRouteParams.INSTANCE);
    }

    @Override
    public final void goToHelpCenter(String helpCenterUrl) {
        // A null URL fails here with the name helpCenterUrl before any route is resolved; an empty
        // URL is not rejected.
        Preconditions3.checkNotNullParameter(helpCenterUrl, "helpCenterUrl");
        String[] routes = RouteResolver.INSTANCE.goToWebViewFromBeaconCarWash();
        // The URL travels as HelpCenterRouteParams, the argument that sets this call apart from
        // goToCarWashWeb.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new HelpCenterRouteParams(helpCenterUrl));
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void goToTutorials() {
        String[] routes = RouteResolver.INSTANCE.goToTutorialsActivity();
        // The tutorials open like the FAQ, with no argument, and neither waits for a result.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    public CarWashHelpNavigator(Context hostContext) {
        this.context = hostContext;
    }
}
