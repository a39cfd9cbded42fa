/*
 * Navigates from the two-factor information screen. Only goToEnableSmsAuth has its own logic: it
 * opens the widget route for a result, with a builder set to the SMS two-factor flow. Every other
 * method forwards to ScreenNavigator's default bodies, passing this navigator. getContext returns
 * the context given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;

import java.io.Serializable;
import java.util.List;

public final class TwoFactorInfoNavigator implements WidgetNavigator, ScreenNavigator {
    /**
     * Handed out by getContext, which the forwarded default methods can reach through the this
     * they receive.
     */
    public final Context context;

    public TwoFactorInfoNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final void goToEnableSmsAuth() {
        // Uses request code 505 and route "WidgetActivity", with no options or flags; the lambda
        // supplies the argument for the opened screen.
        goToScreenForResult(505, "WidgetActivity", null, null, (value) -> {
                    // Rejects a null receiver before building.
                    Preconditions3.checkNotNull(value, "$this$goToScreenForResult");

                    // The builder starts from null and 3 as given, then only its flow is set, to
                    // ENABLE_SMS_AUTH.
                    FlowBuilder builder = new FlowBuilder(null, 3);
                    builder.setFlow(SSOWidgetFlow.ENABLE_SMS_AUTH);
                    return builder;
                });
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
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
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }
}
