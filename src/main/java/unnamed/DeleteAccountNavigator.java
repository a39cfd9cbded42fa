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
 * Maps the generic loading and content callbacks onto delete-account routes: showLoading opens the
 * something-went-wrong screen, hideLoading the SSO widget, showError the splash and showContent
 * the delete process.
 */
public final class DeleteAccountNavigator implements LoadingView3, ScreenNavigator {
    public final Context context;

    public DeleteAccountNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String str) {
        return ScreenNavigator.helpers.createIntent(this, serializable, str);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] strArr, boolean z, boolean z2) {
        return ScreenNavigator.helpers.createIntents(this, serializable, strArr, z, z2);
    }

    @Override
    public final void openDeepLink(String str) {
        ScreenNavigator.helpers.goToForceUpdate(this, str);
    }

    @Override
    public final void showLoading() {
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        String[] route = routeResolver.goToSomethingWentWrongFromDeleteAccount();
        // The route array is copied before being passed on, so the resolver's array is never
        // handed out directly.
        ScreenNavigator.helpers.goToScreen(this, Arrays.copyOf(route, route.length), null, null, null, 30);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.helpers.goToSplash(this, splashViewType);
    }

    @Override
    public final void hideLoading() {
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        String[] route = routeResolver.goToSsoWidgetFromDeleteAccount();
        // Passes the forgot-password flow as the screen parameter builder, and 14 rather than 30
        // because that argument is supplied.
        ScreenNavigator.helpers.goToScreen(this, Arrays.copyOf(route, route.length), null, null, SsoForgotPasswordFlow.instance, 14);
    }

    @Override
    public final void showError() {
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        String[] route = routeResolver.goToSplashFromDeleteAccount();
        // Splash is opened as a deep link, so the launch mode is supplied and the mask becomes 28.
        ScreenNavigator.helpers.goToScreen(this, Arrays.copyOf(route, route.length), LaunchMode.DEEP_LINK, null, null, 28);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int i, String str, NavigationOptions resultCallback4, Integer num, ValueCallback3<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.helpers.startScreenForResult(this, i, str, resultCallback4, num, valueCallback3);
    }

    @Override
    public final void goToScreens(String[] strArr, LaunchMode launchMode, NavigationOptions resultCallback4, Integer num, ValueCallback3<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.helpers.goToScreensWithLaunchMode(this, strArr, launchMode, resultCallback4, num, valueCallback3);
    }

    @Override
    public final void setTransitionEnabled(boolean z) {
        // Delegates to the fuel rewards login helper despite the method's name.
        ScreenNavigator.helpers.goToFuelRewardsLogin(this, z);
    }

    @Override
    public final void navigate(ScreenActionLambda screenActionLambda) {
        ScreenNavigator.helpers.goToReacceptTerms(this, screenActionLambda);
    }

    @Override
    public final void showContent() {
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        String[] route = routeResolver.goToDeleteAccountProcess();
        ScreenNavigator.helpers.goToScreen(this, Arrays.copyOf(route, route.length), null, null, null, 30);
    }
}
