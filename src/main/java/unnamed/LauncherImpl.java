package unnamed;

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
 * Navigation for the security profile screens. Every action delegates to ScreenNavigatorHelpers,
 * with this object as the navigator.
 */
public final class LauncherImpl implements SecurityProfileView, ScreenNavigator {

    public final Context context;

    public LauncherImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void close() {
        // close leads to the something-went-wrong route. The route array is copied before it is
        // handed over.
        String[] goToSomethingWentWrongFromSecurityProfile = RouteResolver.INSTANCE.goToSomethingWentWrongFromSecurityProfile();
        ScreenNavigatorHelpers.goToScreen$default(this, (String[]) Arrays.copyOf(goToSomethingWentWrongFromSecurityProfile, goToSomethingWentWrongFromSecurityProfile.length), null, null, null, 30);
    }

    @Override
    public final Intent createIntent(Serializable serializable, String screenName) {
        return ScreenNavigatorHelpers.createIntent(this, serializable, screenName);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] screenNames, boolean newTask, boolean clearTop) {
        return ScreenNavigatorHelpers.createIntents(this, serializable, screenNames, newTask, clearTop);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToForceUpdate(String fallbackScreenName) {
        ScreenNavigatorHelpers.goToForceUpdate(this, fallbackScreenName);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean clearStack) {
        ScreenNavigatorHelpers.goToFuelRewardsLogin(this, clearStack);
    }

    @Override
    public final void goToReacceptTerms(ScreenActionLambda predicate) {
        ScreenNavigatorHelpers.goToReacceptTerms(this, predicate);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String fallback, NavigationOptions builder, Integer flags, ValueCallback3<Object, ? extends Serializable> onResult) {
        ScreenNavigatorHelpers.startScreenForResult(this, requestCode, fallback, builder, flags, onResult);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public final void goToScreens(String[] screens, LaunchMode launchMode, NavigationOptions builder, Integer flags, ValueCallback3<Object, ? extends Serializable> onResult) {
        ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, screens, launchMode, builder, flags, onResult);
    }

    /**
     * Despite its name, this starts the pin flow at its Start step.
     */
    @Override
    public final void hideLoading() {
        goToPinFlow(new PinFlowArgs(PinStep.Start.INSTANCE));
    }

    @Override
    public final void navigateToFlow(SSOWidgetFlow sSOWidgetFlow) {
        Intrinsics.checkNotNullParameter(sSOWidgetFlow, "ssoWidgetFlow");
        // Screens started for a result here each use their own request code: 1, 101, 505 and 707.
        ScreenNavigatorHelpers.startScreenForResult$default(this, 1, "WidgetActivity", null, new WidgetFlowAction(sSOWidgetFlow), 12);
    }

    @Override
    public final void onSuccess() {
        // onSuccess leads to the no-internet-connection route.
        String[] goToNoInternetConnectionFromSecurityProfile = RouteResolver.INSTANCE.goToNoInternetConnectionFromSecurityProfile();
        ScreenNavigatorHelpers.goToScreen$default(this, (String[]) Arrays.copyOf(goToNoInternetConnectionFromSecurityProfile, goToNoInternetConnectionFromSecurityProfile.length), null, null, null, 30);
    }

    @Override
    public final void showEmptyState() {
        ScreenNavigatorHelpers.startScreenForResult$default(this, 707, "TwoFactorInfoActivity", null, null, 28);
    }

    @Override
    public final void showMessage(String previousScreen) {
        // previousScreen is only checked for null; the pin flow opens at its Complete step.
        Intrinsics.checkNotNullParameter(previousScreen, "previousScreen");
        goToPinFlow(new PinFlowArgs(PinStep.Complete.INSTANCE));
    }

    @Override
    public final void showSignIn() {
        ScreenNavigatorHelpers.startScreenForResult$default(this, 505, "WidgetActivity", null, DisableSmsAuthAction.INSTANCE, 12);
    }

    @Override
    public final void showTitle(String previousScreen) {
        Intrinsics.checkNotNullParameter(previousScreen, "previousScreen");
        // previousScreen is carried into the skip request of the pin flow.
        goToPinFlow(new PinFlowArgs(new PinStep.Request(new PinRequest.SkipPinRequest(previousScreen))));
    }

    /**
     * Shared by three actions, each of which passes a different PinStep.
     */
    public final void goToPinFlow(PinFlowArgs pinFlowArgs) {
        ScreenNavigatorHelpers.startScreenForResult$default(this, 101, "PinFlowActivity", null, new PinFlowAction(pinFlowArgs, 1), 12);
    }
}
