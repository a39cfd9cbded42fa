/*
 * Opens the EV home sheet's destinations from an Android Context, each route method building its
 * request and passing it to one of two shared paths. Deep-link routes from RouteResolver go
 * through goToScreen in standard launch mode. The two payments screens that must answer back go
 * through goToScreenForResult, each under its own request code. Each screen argument is passed as
 * a function that returns a Serializable, not as a ready value. The context is the only state
 * kept, and the remaining ScreenNavigator members pass straight to that interface's default
 * implementations with this instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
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
import kotlin.jvm.internal.Intrinsics;

public final class EvHomeSheetNavigatorImpl implements ScreenNavigator, EvHomeSheetNavigator {
    /**
     * The only state the navigator keeps; getContext returns it.
     */
    public final Context context;

    public EvHomeSheetNavigatorImpl(Context context) {
        this.context = context;
    }

    @Override
    public void goToStationLocatorSheet() {
        // Each route array from RouteResolver is copied with Arrays.copyOf before goToScreen, so
        // the resolver's own array is not the one passed on.
        String[] deepLinkRoute = RouteResolver.INSTANCE.gotToStationLocatorScreenFromSheet();
        // No options, flags or argument, so the locator opens with nothing carried over from the
        // sheet.
        goToScreen(Arrays.copyOf(deepLinkRoute, deepLinkRoute.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public void navigateToOfferDetails(OfferDetailModel offerDetail, OfferType selectedOfferType) {
        // Fails at once on a null offer type, while offerDetail is not checked and can reach
        // OfferDetailsParams as null.
        Intrinsics.checkNotNullParameter(selectedOfferType, "selectedOfferType");
        String[] deepLinkRoute = RouteResolver.INSTANCE.goToOfferDetailsActivityFromEvHomeScreen();
        // The argument is a function rather than a value: it null-checks its receiver and returns
        // the Serializable the offer screen gets.
        goToScreen(Arrays.copyOf(deepLinkRoute, deepLinkRoute.length), LaunchMode.STANDARD, null, null, new Function1() {
                    @Override
                    public Object invoke(Object $this$goToScreen) {
                        Intrinsics.checkNotNullParameter($this$goToScreen, "$this$goToScreen");
                        return new OfferDetailsParams(offerDetail, selectedOfferType, null);
                    }
                });
    }

    @Override
    public void goToStationDetail(EvStationLocatorDetailParams detailParams) {
        String[] deepLinkRoute = RouteResolver.INSTANCE.goToStationLocatorDetailFromSheet();
        goToScreen(Arrays.copyOf(deepLinkRoute, deepLinkRoute.length), LaunchMode.STANDARD, null, null, new Function1() {
                    @Override
                    public Object invoke(Object $this$goToScreen) {
                        Intrinsics.checkNotNullParameter($this$goToScreen, "$this$goToScreen");
                        return detailParams;
                    }
                });
    }

    @Override
    public void goToChargingSheet(EvRechargeFlowParams chargingModel) {
        String[] deepLinkRoute = RouteResolver.INSTANCE.gotToChargingScreenFromSheet();
        // The params, as built by EvHomeSheetActions.chargingParams when the running charge is
        // opened, are returned as given, as goToStationDetail does with its own.
        goToScreen(Arrays.copyOf(deepLinkRoute, deepLinkRoute.length), LaunchMode.STANDARD, null, null, new Function1() {
                    @Override
                    public Object invoke(Object $this$goToScreen) {
                        Intrinsics.checkNotNullParameter($this$goToScreen, "$this$goToScreen");
                        return chargingModel;
                    }
                });
    }

    @Override
    public void goToPaymentsForResult() {
        // Opens the payments screen by its name for a result under request code 102, distinct from
        // goToUsPayments' 101, so the returning answer shows which of the two was opened; the
        // request uses the EV payment flow mode.
        goToScreenForResult(102, "USPaymentsMainActivity", null, null, new Function1() {
                    @Override
                    public Object invoke(Object $this$goToScreenForResult) {
                        Intrinsics.checkNotNullParameter($this$goToScreenForResult, "$this$goToScreenForResult");
                        return new RequestHolder(new UsPaymentsRequest(null, null, USPaymentsMode.EV_PAYMENT_FLOW, null, null, false, null, 503));
                    }
                });
    }

    @Override
    public void goToSoftUpdate() {
        // Soft update, like the locator, carries no argument.
        String[] deepLinkRoute = RouteResolver.INSTANCE.goToSoftUpdateScreenFromEvHome();
        goToScreen(Arrays.copyOf(deepLinkRoute, deepLinkRoute.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public void goToUsPayments(OriginFlow flow, boolean isEvPreauth) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        // The result comes back under 101; the caller's origin flow and preauth flag go into the
        // request, which uses payment method mode.
        goToScreenForResult(101, "USPaymentsMainActivity", null, null, new Function1() {
                    @Override
                    public Object invoke(Object $this$goToScreenForResult) {
                        Intrinsics.checkNotNullParameter($this$goToScreenForResult, "$this$goToScreenForResult");
                        return new RequestHolder(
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
                });
    }

    @Override
    public void goToPaymentsFlow() {
        // Unlike the two payment calls above, this opens a deep link and expects no result; the
        // origin is always PAYMENTS and no mode is set.
        String[] deepLinkRoute = RouteResolver.INSTANCE.goToPaymentsFlowFromSheet();
        goToScreen(Arrays.copyOf(deepLinkRoute, deepLinkRoute.length), LaunchMode.STANDARD, null, null, new Function1() {
                    @Override
                    public Object invoke(Object $this$goToScreen) {
                        Intrinsics.checkNotNullParameter($this$goToScreen, "$this$goToScreen");
                        return new RequestHolder(new UsPaymentsRequest(OriginFlow.PAYMENTS, null, null, null, null, false, null, 510));
                    }
                });
    }

    @Override
	public Context getContext() {
        return this.context;
    }

    /**
     * This and the members below add nothing of their own: each passes this navigator and its
     * arguments to ScreenNavigator's default implementation.
     */
    @Override
    public void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public void goToFuelRewardsLogin(boolean isDismissible) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isDismissible);
    }

    @Override
    public void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public void goToReacceptTerms(Function1<Object, ? extends Serializable> backNavigation) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, backNavigation);
    }

    @Override
    public Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public List<Intent> createIntents(Serializable factory, String[] data, boolean clearStack, boolean afterLogin) {
        return ScreenNavigator.DefaultImpls.createIntents(this, factory, data, clearStack, afterLogin);
    }
}
