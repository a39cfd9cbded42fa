/*
 * Navigation out of the EV station detail screen: to the device's maps, to the error,
 * no-connection, payment confirmation and report-issue screens by generated route, and to the
 * payment method choice for a result. Each ScreenNavigator member it overrides delegates to
 * ScreenNavigator.DefaultImpls with this instance, so the shared defaults work from this
 * navigator's context. The screen-specific methods get their route arrays from RouteResolver and
 * pass a copy to goToScreen. Any payload goes along as a function that returns it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.uspayments.OriginFlow;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class EvStationDetailNavigator implements ScreenNavigator {
    /**
     * Returned by getContext for the shared defaults, and used directly by openMap to start the
     * map activity.
     */
    public final Context context;

    public EvStationDetailNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable payload, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, payload, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable payload, String[] routes, boolean firstOption, boolean secondOption) {
        return ScreenNavigator.DefaultImpls.createIntents(this, payload, routes, firstOption, secondOption);
    }

    @Override
    public final void goToForceUpdate(String target) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, target);
    }

    public final void openMap(double latitude, double longitude) {
        // Builds a navigation intent for the point and starts it from the held context; for
        // example, openMap(10.0, 20.0) targets LatLng(10.0, 20.0).
        MapNavigationIntents mapNavigationIntents = MapNavigationIntents.INSTANCE;
        LatLng latLng = new LatLng(latitude, longitude);
        Context context = this.context;
        context.startActivity(mapNavigationIntents.createNavigationIntent(context, latLng));
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    public final void goToSomethingWentWrong() {
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        String[] goToSomethingWentWrongFromEvStationDetails = routeResolver.goToSomethingWentWrongFromEvStationDetails();
        // The only route method here that uses CLEAR_TOP; the others use STANDARD.
        goToScreen(Arrays.copyOf(goToSomethingWentWrongFromEvStationDetails, goToSomethingWentWrongFromEvStationDetails.length), LaunchMode.CLEAR_TOP, null, null, null);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    public final void goToEvPaymentConfirmation(final EvRechargeFlowParams evRechargeFlowParams) {
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        String[] gotToEvPaymentConfirmationFromEvStationDetail = routeResolver.gotToEvPaymentConfirmationFromEvStationDetail();
        // The payload function ignores its receiver and returns the caller's params unchanged.
        goToScreen(Arrays.copyOf(gotToEvPaymentConfirmationFromEvStationDetail, gotToEvPaymentConfirmationFromEvStationDetail.length), LaunchMode.STANDARD, null, null, new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                Preconditions3.checkNotNullParameter(receiver, "$this$goToScreen");
                return evRechargeFlowParams;
            }
        });
    }

    public final void goToUsPayments() {
        // Started for a result under request code 202, so the answer can be matched to this
        // request.
        goToScreenForResult(202, "USPaymentsMainActivity", null, null, new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                Preconditions3.checkNotNullParameter(receiver, "$this$goToScreenForResult");
                // Asks for the payment method choice in PAYMENT_METHOD mode, with
                // SELECT_PAYMENT_FROM_SHEET as the origin, wrapped in a RequestHolder as the
                // screen's argument.
                return new RequestHolder(new UsPaymentsRequest(OriginFlow.SELECT_PAYMENT_FROM_SHEET, null, USPaymentsMode.PAYMENT_METHOD, null, null, false, null, 502));
            }
        });
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Every route method here ends in this call; the routes, launch mode and payload function
        // go to the shared default unchanged.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    public final void goToNoInternetConnection() {
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        String[] goToNoInternetConnectionFromEvStationDetail = routeResolver.goToNoInternetConnectionFromEvStationDetail();
        goToScreen(Arrays.copyOf(goToNoInternetConnectionFromEvStationDetail, goToNoInternetConnectionFromEvStationDetail.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean enabled) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, enabled);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }

    public final void goToReportAnIssue(final StationViewModel station) {
        // A null station fails here, before any route is resolved.
        Preconditions3.checkNotNullParameter(station, "station");
        RouteResolver routeResolver = RouteResolver.INSTANCE;
        String[] goToReportAnIssueFromEvStationDetails = routeResolver.goToReportAnIssueFromEvStationDetails();
        goToScreen(Arrays.copyOf(goToReportAnIssueFromEvStationDetails, goToReportAnIssueFromEvStationDetails.length), LaunchMode.STANDARD, null, null, new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                Preconditions3.checkNotNullParameter(receiver, "$this$goToScreen");
                // The report flow starts at REPORT_ISSUE_STEP_ONE with only the station set; the
                // other object fields are null.
                return new EvRechargeFlowParams(EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE, station, null, null, null, 28);
            }
        });
    }
}
