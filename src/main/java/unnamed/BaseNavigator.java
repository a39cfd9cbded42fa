/*
 * Gives navigators a shared base in which each generic navigation member hands its call to
 * ScreenNavigator.DefaultImpls, passing this object as the navigator. Each flow-specific member
 * builds a route list with RouteResolver.INSTANCE and sends it through goToScreen. It uses
 * LaunchMode.STANDARD, null options, null flags and a function that ignores its input and returns
 * the screen argument. Every member is final, so subclasses inherit this routing unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.splashev.EvIsHereFlow;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.List;

public abstract class BaseNavigator implements ScreenNavigator, FlowNavigator2 {

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final void showDialog(USPaymentMethodViewModel uspaymentmethodviewmodel) {
        // Despite its name, this opens the home screen rather than a dialog; the view model
        // becomes one field of the HomeExtras argument, and the other values are passed as
        // written.
        goToScreen(RouteResolver.INSTANCE.goToHomeScreen(), LaunchMode.STANDARD, null, null, (l) -> new HomeExtras(null, true,
                        uspaymentmethodviewmodel, false, false, 25));
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink,
                newTask);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void showSheet(Screen loginFlow) {
        // Opens the notification permission screen and hands the given Screen through as the
        // argument unchanged.
        goToScreen(RouteResolver.INSTANCE.goToNotificationPermissionScreen(), LaunchMode.STANDARD, null, null, (l) -> loginFlow);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void refresh() {
        // Opens the EV home screen with a null argument function, so no extras are built for it.
        goToScreen(RouteResolver.INSTANCE.goToEVHomeScreen(), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void showPair(String otpToken, String maskedMobileNumber) {
        // The OTP token and the masked number travel together as one SsoOtpInfoParams argument.
        goToScreen(RouteResolver.INSTANCE.goToSsoOtpInfoScreenFromSsoOtpLogin(), LaunchMode.STANDARD, null, null, (l) -> new SsoOtpInfoParams(otpToken, maskedMobileNumber));
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags,
                argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Every flow-specific member of this class ends here, so this call decides how their route
        // lists become launched screens.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options,
                flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void showItem(SsoAddMobileParams params) {
        goToScreen(RouteResolver.INSTANCE.goToAddMobileNumberScreen(), LaunchMode.STANDARD, null, null, (l) -> params);
    }

    @Override
    public final void hideDialog(USPaymentMethodViewModel uspaymentmethodviewmodel) {
        // Opens the EV-is-here screen in the active-session flow, carrying the view model and a
        // true flag in EvIsHereParams.
        goToScreen(RouteResolver.INSTANCE.goToEvIsHereScreen(), LaunchMode.STANDARD, null, null, (l) -> new EvIsHereParams(EvIsHereFlow.ACTIVE_SESSION, true, uspaymentmethodviewmodel));
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
    }
}
