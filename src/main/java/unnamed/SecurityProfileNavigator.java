/*
 * Opens the screens the security profile leads to, each through the shared ScreenNavigator
 * routines this class forwards to. The two-factor and password moves both start WidgetActivity
 * with a FlowBuilder that names an SSOWidgetFlow, but only the two-factor move waits for a result,
 * code 1. The PIN flow answers to code 101 with PinFlowArgs, and the error screen's route comes
 * from RouteResolver. Every interface method hands this to ScreenNavigator.DefaultImpls, and
 * getContext gives them the context this navigator was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Navigator of the security profile screen: the SSO widget's two-factor and password flows, the
 * PIN flow, the error screen and back.
 */
public final class SecurityProfileNavigator implements ScreenNavigator {
    public final Context context;

    public SecurityProfileNavigator(Context context) {
        this.context = context;
    }

    /**
     * Opens the SSO widget for result 1: turning SMS two-factor off when it is on, else on.
     */
    public final void goToSmsAuth(final boolean enabled) {
        // The argument lambda runs only when the routine builds the screen's argument. It reads
        // enabled from the enclosing call.
        goToScreenForResult(1, "WidgetActivity", null, null, value -> {
            FlowBuilder builder = new FlowBuilder(null, 3);
            // The flow is the opposite of the current state: true asks to disable, false asks to
            // enable.
            builder.setFlow(enabled ? SSOWidgetFlow.DISABLE_SMS_AUTH : SSOWidgetFlow.ENABLE_SMS_AUTH);
            return builder;
        });
    }

    public final void goToChangePassword() {
        // Started with goToScreen instead of goToScreenForResult, so no request code is given and
        // the password change sends no answer back here.
        goToScreen(new String[]{"WidgetActivity"}, LaunchMode.STANDARD, null, null, value -> {
            FlowBuilder builder = new FlowBuilder(null, 3);
            builder.setFlow(SSOWidgetFlow.CHANGE_PASSWORD);
            return builder;
        });
    }

    /**
     * Opens the PIN flow at the given step for result 101; it answers with the created or changed PIN.
     */
    public final void goToChangePin(PinFlowAction action) {
        // Code 101 lets the activity tell the PIN answer apart from the two-factor answer, code 1.
        goToScreenForResult(101, "PinFlowActivity", null, null, value -> new PinFlowArgs(action));
    }

    public final void goToSomethingWentWrong() {
        // The resolved route array is copied before being passed, so the array RouteResolver
        // returned is not handed on itself.
        String[] route = RouteResolver.INSTANCE.goToSomethingWentWrongFromSecurityProfile();
        goToScreen(Arrays.copyOf(route, route.length), LaunchMode.STANDARD, null, null, null);
    }

    /**
     * The context must be an Activity; any other Context makes this cast throw.
     */
    public final void close() {
        ((Activity) context).finish();
    }

    /**
     * This and the other overrides add nothing; each passes this and its arguments straight to the
     * interface's default routine.
     */
    @Override
    public final Intent createIntent(Serializable result, String screen) {
        return ScreenNavigator.DefaultImpls.createIntent(this, result, screen);
    }

    @Override
    public final List<Intent> createIntents(Serializable result, String[] nextRoutes, boolean clearBackStack, boolean isInitial) {
        return ScreenNavigator.DefaultImpls.createIntents(this, result, nextRoutes, clearBackStack, isInitial);
    }

    @Override
    public final void goToForceUpdate(String link) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, link);
    }

    @Override
    public final void goToSplash(SplashViewType screenType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, screenType);
    }

    /**
     * The context given at construction, which the default routines can read through this.
     */
    @Override
    public final Context getContext() {
        return context;
    }

    /**
     * The route is one screen name, unlike goToScreen, which takes an array of routes.
     */
    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean active) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, active);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> dialogType) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, dialogType);
    }
}
