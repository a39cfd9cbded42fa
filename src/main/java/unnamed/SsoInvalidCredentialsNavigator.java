/*
 * Router for the invalid-credentials screen. Each ScreenNavigator method is forwarded to
 * ScreenNavigator.DefaultImpls with this navigator as receiver, which is how Java reaches the
 * Kotlin interface's default bodies. Only showWidgetFlow has logic of its own: it opens the SSO
 * widget with the chosen flow. The stored context is the navigator's only state.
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

public final class SsoInvalidCredentialsNavigator implements ScreenNavigator, SsoWidgetFlowListener {
    public final Context context;

    @Override
    public final Intent createIntent(Serializable extras, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, extras, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable extras, String[] routes, boolean firstFlag, boolean secondFlag) {
        return ScreenNavigator.DefaultImpls.createIntents(this, extras, routes, firstFlag, secondFlag);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    /**
     * Resolves the generated route for this screen's widget path and opens it in STANDARD mode
     * with no options or flags; SsoWidgetRouteLambda carries the flow into the opened screen's
     * argument.
     */
    @Override
    public final void showWidgetFlow(SSOWidgetFlow ssoWidgetFlow) {
        String[] routes = RouteResolver.INSTANCE.goToSsoWidgetFromInvalidCredentials();
        // Arrays.copyOf passes a same-length copy, so goToScreen never receives the array that
        // RouteResolver returned.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new SsoWidgetRouteLambda(ssoWidgetFlow));
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    /**
     * The forwarded defaults receive this navigator, and this is the context they can reach
     * through it.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean flag) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, flag);
    }

    /**
     * showWidgetFlow goes through this method, so changing the forwarding here also changes how
     * the widget opens.
     */
    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }

    public SsoInvalidCredentialsNavigator(Context context) {
        this.context = context;
    }
}
