/*
 * Implements screen navigation and the security-profile view callbacks on top of an Android
 * Context. The navigation methods forward to ScreenNavigator.DefaultImpls with this launcher as
 * the receiver, and each view callback becomes a single navigation call. Screens opened for a
 * result use fixed request codes: 1 for widget flows, 505 for disabling SMS auth, 707 for the
 * two-factor info screen and 101 for the PIN flow. Any code that matches results on these numbers
 * must keep them in step.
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
import kotlin.jvm.internal.Intrinsics;

public final class LauncherImpl implements SecurityProfileView, ScreenNavigator {

    public final Context context;

    public LauncherImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void close() {
        // Opens the something-went-wrong route for the security profile in STANDARD mode, with no
        // options, flags or argument, passing a copy of the resolved route array.
        String[] goToSomethingWentWrongFromSecurityProfile = RouteResolver.INSTANCE.goToSomethingWentWrongFromSecurityProfile();
        goToScreen((String[]) Arrays.copyOf(goToSomethingWentWrongFromSecurityProfile, goToSomethingWentWrongFromSecurityProfile.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final Intent createIntent(Serializable serializable, String screenName) {
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, screenName);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] screenNames, boolean newTask, boolean clearTop) {
        return ScreenNavigator.DefaultImpls.createIntents(this, serializable, screenNames, newTask, clearTop);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToForceUpdate(String fallbackScreenName) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, fallbackScreenName);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean clearStack) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, clearStack);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> predicate) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, predicate);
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
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void hideLoading() {
        // Starts the PIN flow at its Start step.
        goToPinFlow(new PinFlowArgs(PinStep.Start.INSTANCE));
    }

    @Override
    public final void navigateToFlow(SSOWidgetFlow sSOWidgetFlow) {
        Intrinsics.checkNotNullParameter(sSOWidgetFlow, "ssoWidgetFlow");
        // Opens WidgetActivity with request code 1 and a WidgetFlowAction that presets the chosen
        // flow; a null flow is rejected first.
        goToScreenForResult(1, "WidgetActivity", null, null, new WidgetFlowAction(sSOWidgetFlow));
    }

    @Override
    public final void onSuccess() {
        String[] goToNoInternetConnectionFromSecurityProfile = RouteResolver.INSTANCE.goToNoInternetConnectionFromSecurityProfile();
        // Opens the no-internet-connection route for the security profile, again passing a copy of
        // the resolved array.
        goToScreen((String[]) Arrays.copyOf(goToNoInternetConnectionFromSecurityProfile, goToNoInternetConnectionFromSecurityProfile.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void showEmptyState() {
        // Opens TwoFactorInfoActivity for a result with code 707 and no argument builder.
        goToScreenForResult(707, "TwoFactorInfoActivity", null, null, null);
    }

    @Override
    public final void showMessage(String previousScreen) {
        Intrinsics.checkNotNullParameter(previousScreen, "previousScreen");
        // Starts the PIN flow at its Complete step after the null check.
        goToPinFlow(new PinFlowArgs(PinStep.Complete.INSTANCE));
    }

    @Override
    public final void showSignIn() {
        // Opens WidgetActivity with code 505 and the shared DisableSmsAuthAction, so the widget
        // starts in the DISABLE_SMS_AUTH flow.
        goToScreenForResult(505, "WidgetActivity", null, null, DisableSmsAuthAction.INSTANCE);
    }

    @Override
    public final void showTitle(String previousScreen) {
        Intrinsics.checkNotNullParameter(previousScreen, "previousScreen");
        // Starts the PIN flow with a SkipPinRequest that carries previousScreen.
        goToPinFlow(new PinFlowArgs(new PinStep.Request(new PinRequest.SkipPinRequest(previousScreen))));
    }

    public final void goToPinFlow(PinFlowArgs pinFlowArgs) {
        // Every PIN flow launch goes through here, with request code 101 and a PinFlowAction built
        // from the given arguments.
        goToScreenForResult(101, "PinFlowActivity", null, null, new PinFlowAction(pinFlowArgs, 1));
    }
}
