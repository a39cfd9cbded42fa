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
 * Maps each screen-view callback to a fixed route. The method names do not match the screen each
 * one opens, so read the body before calling one.
 */
public final class AppNavigator10 implements ScreenNavigator, FaqScreenView {
    public final Context context;

    /**
     * Rejects a null context up front, because every navigation helper reads it back through
     * getContext.
     */
    public AppNavigator10(Context context) {
        Preconditions3.checkNotNull(context, "context");
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String str) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, serializable, str);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] strArr, boolean z3, boolean z6) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, serializable, strArr, z3, z6);
    }

    @Override
    public final void showMessage(CarWashProductViewModel carWashProductViewModel, ProvinceStations2 provinceStations2, USPaymentMethodViewModel uSPaymentMethodViewModel) {
        // Request code 1459 comes back with the result. The trailing 12 is the defaults mask that
        // tells the helper which optional arguments were left out.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreenForResult$default(this, 1459, "BeaconCarWashBalanceFlowActivity", null, new BalanceFlowParamsProvider(carWashProductViewModel, provinceStations2, uSPaymentMethodViewModel), 12);
    }

    @Override
    public final void openDeepLink(String str) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, str);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public final void showLoading() {
        // With mask 28 the params provider is also defaulted, so this screen opens with no
        // arguments.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreenForResult$default(this, 1456, "BeaconCarWashHowItWorksActivity", null, null, 28);
    }

    @Override
    public final void showError(TermsAndPrivacyParams2 termsAndPrivacyParams2) {
        // Request code 11003 identifies the terms result when it returns to the caller.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreenForResult$default(this, 11003, "TermsAndPrivacyActivity", null, new TermsResultProvider(termsAndPrivacyParams2), 12);
    }

    @Override
    public final void hideLoading() {
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        // The resolver gives the route as a list of screen names. It is copied before being passed
        // on as varargs.
        String[] goToNoInternetConnectionFromSubscriptionDetailActivity = routeResolver.goToNoInternetConnectionFromSubscriptionDetailActivity();
        ScreenNavigator.ScreenNavigatorHelpers.goToScreen$default(this, Arrays.copyOf(goToNoInternetConnectionFromSubscriptionDetailActivity, goToNoInternetConnectionFromSubscriptionDetailActivity.length), null, null, null, 30);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void close() {
        // Request code 11002 opens the locator with a filter limited to car-wash amenities.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreenForResult$default(this, 11002, "StationLocatorActivity", null, StationLocatorFilterProvider.INSTANCE, 12);
    }

    @Override
    public final void goToScreenForResult(int i, String str, NavigationOptions resultCallback4, Integer num, ValueCallback3<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, i, str, resultCallback4, num, valueCallback3);
    }

    @Override
    public final void goToScreens(String[] strArr, LaunchMode launchMode, NavigationOptions resultCallback4, Integer num, ValueCallback3<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, strArr, launchMode, resultCallback4, num, valueCallback3);
    }

    @Override
    public final void setMaintenanceMode(boolean z3) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, z3);
    }

    @Override
    public final void showDialog(PaymentMethodDto paymentMethodDto, CarWashSubscriptionModel carWashSubscriptionModel) {
        // Request code 101 starts the payments screen, and its arguments are built lazily by the
        // provider.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreenForResult$default(this, 101, "USPaymentsMainActivity", null, new UsPaymentsRouteProvider(paymentMethodDto, carWashSubscriptionModel), 12);
    }

    @Override
    public final void showToast(ConfigState configState) {
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        String[] goToSomethingWentWrongFromSubscriptionDetailActivity = routeResolver.goToSomethingWentWrongFromSubscriptionDetailActivity();
        // Mask 14 keeps the result provider, so the error screen receives the current config
        // state.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreen$default(this, Arrays.copyOf(goToSomethingWentWrongFromSubscriptionDetailActivity, goToSomethingWentWrongFromSubscriptionDetailActivity.length), null, null, new SomethingWentWrongResultProvider(configState), 14);
    }

    @Override
    public final void goToScreen(ScreenActionLambda screenActionLambda) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, screenActionLambda);
    }

    @Override
    public final void navigateTo(CancellationParams cancellationParams) {
        // Request code 11004 identifies the cancellation result.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreenForResult$default(this, 11004, "CarWashSubscriptionCancellationActivity", null, new CancellationResultProvider(cancellationParams), 12);
    }
}
