package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.domain.model.loyalty.OfferType;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.uspayments.OriginFlow;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Navigation implementation bound to one Context; all routing goes through the NavigationContract
 * defaults.
 */
public final class ScreenNavigator2 implements NavigationContract, ContextProvider {
    public final Context context;

    public ScreenNavigator2(Context context) {
        this.context = context;
    }

    @Override
    public void goToStationLocatorSheet() {
        // The route array is copied before passing, so the resolver's array is never handed on.
        String[] deepLinkRoute = RouteResolver.INSTANCE.gotToStationLocatorScreenFromSheet();
        NavigationContract.NavigationDefaults.goToScreen$default(
                this,
                Arrays.copyOf(deepLinkRoute, deepLinkRoute.length),
                null,
                null,
                null,
                30
        );
    }

    @Override
    public void navigateToOfferDetails(OfferDetailModel offerDetail, OfferType selectedOfferType) {
        lt0.h(selectedOfferType, "selectedOfferType");
        // Offer detail may be null; only the offer type is null-checked.
        String[] deepLinkRoute = RouteResolver.INSTANCE.goToOfferDetailsActivityFromEvHomeScreen();
        NavigationContract.NavigationDefaults.goToScreen$default(
                this,
                Arrays.copyOf(deepLinkRoute, deepLinkRoute.length),
                null,
                null,
                new lg0() {
                    @Override
                    public Object invoke(Object $this$goToScreen) {
                        lt0.h($this$goToScreen, "$this$goToScreen");
                        return new OfferDetailsParams(offerDetail, selectedOfferType, null);
                    }
                },
                14
        );
    }

    @Override
    public void goToStationDetail(EvStationLocatorDetailParams detailParams) {
        String[] deepLinkRoute = RouteResolver.INSTANCE.goToStationLocatorDetailFromSheet();
        NavigationContract.NavigationDefaults.goToScreen$default(
                this,
                Arrays.copyOf(deepLinkRoute, deepLinkRoute.length),
                null,
                null,
                new lg0() {
                    @Override
                    public Object invoke(Object $this$goToScreen) {
                        lt0.h($this$goToScreen, "$this$goToScreen");
                        return detailParams;
                    }
                },
                14
        );
    }

    @Override
    public void goToChargingSheet(ChargingScreenModel chargingModel) {
        String[] deepLinkRoute = RouteResolver.INSTANCE.gotToChargingScreenFromSheet();
        NavigationContract.NavigationDefaults.goToScreen$default(
                this,
                Arrays.copyOf(deepLinkRoute, deepLinkRoute.length),
                null,
                null,
                new lg0() {
                    @Override
                    public Object invoke(Object $this$goToScreen) {
                        lt0.h($this$goToScreen, "$this$goToScreen");
                        return chargingModel;
                    }
                },
                14
        );
    }

    @Override
    public void goToPaymentsForResult() {
        NavigationContract.NavigationDefaults.goToScreenForResult$default(
                this,
                102,
                "USPaymentsMainActivity",
                null,
                new lg0() {
                    @Override
                    public Object invoke(Object $this$goToScreenForResult) {
                        lt0.h($this$goToScreenForResult, "$this$goToScreenForResult");
                        // The final int is a default mask for UsPaymentsRequest, so only the
                        // arguments it does not mark default take effect.
                        return new UsPaymentsResult(new UsPaymentsRequest(null, null, USPaymentsMode.EV_PAYMENT_FLOW, null, null, false, null, 503));
                    }
                },
                12
        );
    }

    @Override
    public void goToSoftUpdate() {
        String[] deepLinkRoute = RouteResolver.INSTANCE.goToSoftUpdateScreenFromEvHome();
        NavigationContract.NavigationDefaults.goToScreen$default(
                this,
                Arrays.copyOf(deepLinkRoute, deepLinkRoute.length),
                null,
                null,
                null,
                30
        );
    }

    @Override
    public void goToUsPayments(OriginFlow flow, boolean isEvPreauth) {
        lt0.h(flow, "flow");
        NavigationContract.NavigationDefaults.goToScreenForResult$default(
                this,
                101,
                "USPaymentsMainActivity",
                null,
                new lg0() {
                    @Override
                    public Object invoke(Object $this$goToScreenForResult) {
                        lt0.h($this$goToScreenForResult, "$this$goToScreenForResult");
                        return new UsPaymentsResult(
                                new UsPaymentsRequest(
                                        flow,
                                        null,
                                        USPaymentsMode.PAYMENT_METHOD,
                                        null,
                                        null,
                                        isEvPreauth,
                                        null,
                                        374
                                )
                        );
                    }
                },
                12
        );
    }

    @Override
    public void goToPaymentsFlow() {
        String[] deepLinkRoute = RouteResolver.INSTANCE.goToPaymentsFlowFromSheet();
        NavigationContract.NavigationDefaults.goToScreen$default(
                this,
                Arrays.copyOf(deepLinkRoute, deepLinkRoute.length),
                null,
                null,
                new lg0() {
                    @Override
                    public Object invoke(Object $this$goToScreen) {
                        lt0.h($this$goToScreen, "$this$goToScreen");
                        // Uses plain navigation rather than a for-result call, so no result code
                        // comes back from this flow.
                        return new UsPaymentsResult(new UsPaymentsRequest(OriginFlow.PAYMENTS, null, null, null, null, false, null, 510));
                    }
                },
                14
        );
    }

    @Override
	public Context getContext() {
        return this.context;
    }

    @Override
    public void goToScreenForResult(int requestCode, String activityName, NavigationOptions navigationOptions, Integer flags, lg0<Object, ? extends Serializable> createDataObject) {
        NavigationContract.NavigationDefaults.goToScreenForResult(this, requestCode, activityName, navigationOptions, flags, createDataObject);
    }

    @Override
    public void goToScreens(String[] routes, LaunchMode launchMode, NavigationOptions navigationOptions, Integer flags, lg0<Object, ? extends Serializable> createDataObject) {
        NavigationContract.NavigationDefaults.goToScreens(this, routes, launchMode, navigationOptions, flags, createDataObject);
    }

    @Override
    public void openUrl(String url) {
        NavigationContract.NavigationDefaults.openUrl(this, url);
    }

    @Override
    public void setCancelable(boolean isDismissible) {
        NavigationContract.NavigationDefaults.setCancelable(this, isDismissible);
    }

    @Override
    public void goToSplash(SplashViewType splashViewType) {
        NavigationContract.NavigationDefaults.goToSplash(this, splashViewType);
    }

    @Override
    public void navigate(BackNavigation backNavigation) {
        NavigationContract.NavigationDefaults.navigate(this, backNavigation);
    }

    @Override
    public Intent createIntent(Serializable factory, String data) {
        return NavigationContract.NavigationDefaults.createIntent(this, factory, data);
    }

    @Override
    public List<Intent> createIntents(Serializable factory, String[] data, boolean clearStack, boolean afterLogin) {
        return NavigationContract.NavigationDefaults.createIntents(this, factory, data, clearStack, afterLogin);
    }
}
