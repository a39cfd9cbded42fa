/*
 * Opens screens from the host context. Most methods pass straight to ScreenNavigator.DefaultImpls
 * with this as the navigator, so they run the interface's shared bodies against this object. The
 * methods it writes out itself use a fixed route. They either open that route for a result under a
 * fixed request code or, for the error screen, open the car wash codes error route with the config
 * state as its argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * App navigator implementation.
 */
public final class CarWashConfirmationNavigator implements NavigatorContract, ScreenNavigator {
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
    public final void goToPinFlow(PinFlowArgs params) {
        String route = "PinFlowActivity";
        // The PinFlowActivity result comes back under request code 1337; the params go to the
        // screen wrapped in PinFlowRouteParams.
        goToScreenForResult(1337, route, null, null, new PinFlowRouteParams(params));
    }

    @Override
    public final void goToSamsungPay(ParamFunction<Object, ? extends Serializable> routeParams) {
        int requestCode = 9704;
        String route = "USPaymentsSamsungPayActionActivity";
        // Opens the route for a result under 9704 and passes the caller's route params as given,
        // with no options or flags.
        goToScreenForResult(requestCode, route, null, null, routeParams);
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
    public final void goToSomethingWentWrong(ConfigState configState) {
        String[] routes = RouteResolver.INSTANCE.goToSomethingWentWrongFromCarwashCodes();
        // Passes a copy of the resolved routes in standard launch mode, with the config state
        // wrapped as the argument; unlike the other overrides written out here, it expects no
        // result.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new ConfigStateRouteParams(configState));
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToTermsAndPrivacy(TermsAndPrivacyScreenParams termsAndPrivacyParams) {
        int requestCode = 3923;
        String route = "TermsAndPrivacyActivity";
        goToScreenForResult(requestCode, route, null, null, new TermsAndPrivacyRouteParams(termsAndPrivacyParams));
    }

    @Override
    public final void goToUsPayments(USPaymentMethodViewModel screen, USPaymentsMode params) {
        // The mode is checked for null here and fails with the parameter name "mode" before any
        // screen opens; the payment method is not checked.
        Preconditions3.checkNotNullParameter(params, "mode");
        String route = "USPaymentsMainActivity";
        int requestCode = 3924;
        // Both values travel together in USPaymentsRouteParams, and the result returns under 3924,
        // one above the terms screen's 3923.
        goToScreenForResult(requestCode, route, null, null, new USPaymentsRouteParams(screen, params));
    }

    public CarWashConfirmationNavigator(Context hostContext) {
        this.context = hostContext;
    }
}
