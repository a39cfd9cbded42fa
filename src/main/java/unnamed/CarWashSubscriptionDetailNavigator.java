/*
 * Opens the app's screens on behalf of the car wash subscription detail screen, using the Context
 * it is built with. Each screen method, whatever its name says, ends in one of two funnels.
 * goToScreenForResult opens one activity by its route name, with a fixed request code and an
 * optional function that builds the Serializable argument. goToScreen opens the route list that
 * RouteResolver gives, in STANDARD launch mode. Both funnels, like the force-update, splash, Fuel
 * Rewards login and terms re-accept calls, hand this navigator to
 * ScreenNavigator.ScreenNavigatorHelpers. The class keeps no state besides the context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class CarWashSubscriptionDetailNavigator implements ScreenNavigator, FaqScreenView {
    public final Context context;

    public CarWashSubscriptionDetailNavigator(Context context) {
        // Rejects a null context at construction, because getContext hands this field out
        // unchecked to whatever uses the navigator.
        Preconditions3.checkNotNull(context, "context");
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void showMessage(CarWashProductViewModel carWashProductViewModel, ProvinceStations provinceStations2, USPaymentMethodViewModel uSPaymentMethodViewModel) {
        // Despite its name, this opens BeaconCarWashBalanceFlowActivity for result under request
        // code 1459. The argument is a function built from the product, stations and payment
        // method, not a ready value.
        goToScreenForResult(1459, "BeaconCarWashBalanceFlowActivity", null, null, new ConfirmationStateLambda(carWashProductViewModel, provinceStations2, uSPaymentMethodViewModel));
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public final void showLoading() {
        // Opens BeaconCarWashHowItWorksActivity for result under request code 1456, with no
        // argument, options or flags.
        goToScreenForResult(1456, "BeaconCarWashHowItWorksActivity", null, null, null);
    }

    @Override
    public final void showError(TermsAndPrivacyScreenParams termsAndPrivacyParams2) {
        goToScreenForResult(11003, "TermsAndPrivacyActivity", null, null, new TermsResultProvider(termsAndPrivacyParams2));
    }

    @Override
    public final void hideLoading() {
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        String[] goToNoInternetConnectionFromSubscriptionDetailActivity = routeResolver.goToNoInternetConnectionFromSubscriptionDetailActivity();
        // Arrays.copyOf passes goToScreen a new array of the same length, so nothing done to the
        // routes reaches the array the resolver returned. No argument function is given.
        goToScreen(Arrays.copyOf(goToNoInternetConnectionFromSubscriptionDetailActivity, goToNoInternetConnectionFromSubscriptionDetailActivity.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void close() {
        // Opens StationLocatorActivity under request code 11002 rather than closing anything. The
        // argument provider is one shared instance.
        goToScreenForResult(11002, "StationLocatorActivity", null, null, StationLocatorFilterProvider.INSTANCE);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void showDialog(PaymentMethodDto paymentMethodDto, CarWashSubscriptionModel carWashSubscriptionModel) {
        goToScreenForResult(101, "USPaymentsMainActivity", null, null, new UsPaymentsRouteProvider(paymentMethodDto, carWashSubscriptionModel));
    }

    @Override
    public final void showToast(ConfigState configState) {
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        String[] goToSomethingWentWrongFromSubscriptionDetailActivity = routeResolver.goToSomethingWentWrongFromSubscriptionDetailActivity();
        // Same route-copy pattern as hideLoading, but here the something-went-wrong routes get an
        // argument built from the config state.
        goToScreen(Arrays.copyOf(goToSomethingWentWrongFromSubscriptionDetailActivity, goToSomethingWentWrongFromSubscriptionDetailActivity.length), LaunchMode.STANDARD, null, null, new SomethingWentWrongResultProvider(configState));
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, argument);
    }

    @Override
    public final void navigateTo(CancellationParams cancellationParams) {
        goToScreenForResult(11004, "CarWashSubscriptionCancellationActivity", null, null, new CancellationResultProvider(cancellationParams));
    }
}
