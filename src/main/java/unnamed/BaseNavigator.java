package unnamed;

import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.splashev.EvIsHereFlow;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.List;

/**
 * Every navigation method delegates to ScreenNavigatorHelpers with this navigator, and all are
 * final so subclasses cannot change routing.
 */
public abstract class BaseNavigator implements ScreenNavigator, FlowNavigator2 {

    @Override
    public final Intent createIntent(Serializable data, String nextScreenName) {
        return ScreenNavigatorHelpers.createIntent(this, data, nextScreenName);
    }

    /**
     * Opens the home screen with HomeExtras carrying the payment method view model; the same flags
     * value 14 is used by the other parameterised routes here.
     */
    @Override
    public final void showDialog(USPaymentMethodViewModel uspaymentmethodviewmodel) {
        ScreenNavigatorHelpers.goToScreen(this, RouteResolver.INSTANCE.goToHomeScreen(), null,
                null, (l) -> new HomeExtras(null, true,
                        uspaymentmethodviewmodel, false, false, 25), 14);
    }

    @Override
    public final List<Intent> createIntents(Serializable data, String[] nextScreens,
                                            boolean addRefreshOnTop, boolean isFromNotification) {
        return ScreenNavigatorHelpers.createIntents(this, data, nextScreens, addRefreshOnTop,
                isFromNotification);
    }

    @Override
    public final void goToForceUpdate(String reason) {
        ScreenNavigatorHelpers.goToForceUpdate(this, reason);
    }

    /**
     * The supplied Screen is passed through unchanged as the notification permission screen's
     * extras.
     */
    @Override
    public final void showSheet(Screen loginFlow) {
        ScreenNavigatorHelpers.goToScreen(this, RouteResolver.INSTANCE.goToNotificationPermissionScreen(), null,
                null, (l) -> loginFlow, 14);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    /**
     * Reopens the EV home screen with no extras and flags 30, unlike the 14 used by the other
     * goToScreen calls.
     */
    @Override
    public final void refresh() {
        ScreenNavigatorHelpers.goToScreen(this, RouteResolver.INSTANCE.goToEVHomeScreen(), null,
                null, null, 30);
    }

    /**
     * Both the token and masked number are captured by the lambda and wrapped in SsoOtpInfoParams.
     */
    @Override
    public final void showPair(String otpToken, String maskedMobileNumber) {
        ScreenNavigatorHelpers.goToScreen(this, RouteResolver.INSTANCE.goToSsoOtpInfoScreenFromSsoOtpLogin(), null, null,
                (l) -> new SsoOtpInfoParams(otpToken, maskedMobileNumber),
                14);
    }

    @Override
    public final void goToScreenForResult(int flags, String nextScreenName, NavigationOptions nextScreenKey, Integer queryParams,
                                          ValueCallback3<Object, ? extends Serializable> gaScreen) {
        ScreenNavigatorHelpers.startScreenForResult(this, flags, nextScreenName, nextScreenKey, queryParams,
                gaScreen);
    }

    @Override
    public final void goToScreens(String[] nextScreenNames, LaunchMode data, NavigationOptions nextScreenKey, Integer queryParams,
                                  ValueCallback3<Object, ? extends Serializable> gaScreen) {
        ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, nextScreenNames, data, nextScreenKey,
                queryParams, gaScreen);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean hasScannerRoute) {
        ScreenNavigatorHelpers.goToFuelRewardsLogin(this, hasScannerRoute);
    }

    @Override
    public final void showItem(SsoAddMobileParams params) {
        ScreenNavigatorHelpers.goToScreen(this, RouteResolver.INSTANCE.goToAddMobileNumberScreen(), null, null, (l) -> params, 14);
    }

    /**
     * Opens the EV-is-here screen in the active session flow, passing the payment method view
     * model along.
     */
    @Override
    public final void hideDialog(USPaymentMethodViewModel uspaymentmethodviewmodel) {
        ScreenNavigatorHelpers.goToScreen(this, RouteResolver.INSTANCE.goToEvIsHereScreen(), null, null, (l) -> new NavigationAction(EvIsHereFlow.ACTIVE_SESSION, true, uspaymentmethodviewmodel), 14);
    }

    @Override
    public final void goToReacceptTerms(ScreenActionLambda block) {
        ScreenNavigatorHelpers.goToReacceptTerms(this, block);
    }
}
