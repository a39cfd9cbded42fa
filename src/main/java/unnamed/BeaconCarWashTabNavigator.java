/*
 * Starts the screens of the beacon car wash tab, and a few system screens, from one Activity. Each
 * screen method passes a route name and a request code to goToScreenForResult, or a route array to
 * goToScreen. These methods, like the other overrides, forward to ScreenNavigatorHelpers with this
 * navigator, which gives the helpers its context through getContext. Screen params are built by a
 * callback handed to the helper, and each invoke makes new params. The location settings, app
 * details and map methods start their intents on the stored context directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class BeaconCarWashTabNavigator implements ScreenNavigator {
    /**
     * The Activity given to the constructor; getContext hands it to the helpers, and dismiss and
     * moveCamera start activities on it directly.
     */
    public final Context context;

    public BeaconCarWashTabNavigator(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, argument, route);
    }

    /**
     * Starts the system location source settings action through goToAction, passing intValue
     * through as given; the Integer type lets callers pass null, as showLoading does.
     */
    public final void openLocationSettings(Integer intValue) {
        ScreenNavigator.ScreenNavigatorHelpers.goToAction(this, "android.settings.LOCATION_SOURCE_SETTINGS", intValue);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    /**
     * Opens the start flow for result under request code 1457, which no other method here uses.
     * Only balanceWrapper is checked for null up front; station is passed through unchecked.
     */
    public final void showStation(final BalanceWrapper balanceWrapper, final boolean isParticipatingStation, final Station station) {
        Preconditions3.checkNotNullParameter(balanceWrapper, "balanceWrapper");
        goToScreenForResult(1457, "BeaconCarWashStartFlowActivity", null, null, new ValueCallback3<Object, BeaconCarWashStartFlowParams>() {
            @Override
            public final BeaconCarWashStartFlowParams invoke(Object obj) {
                // The helper invokes this callback with a receiver, and this check rejects a null
                // one before the params are built. The same check opens every callback in this
                // class.
                Preconditions3.checkNotNullParameter(obj, "$this$goToScreenForResult");
                return new BeaconCarWashStartFlowParams(balanceWrapper, isParticipatingStation, station, null, 8);
            }
        });
    }

    /**
     * Opens the subscription detail screen for result under request code 11001, carrying the
     * subscription state unchanged; no null check is made on it here.
     */
    public final void showMessage(final SubscriptionState carWashSubscription) {
        goToScreenForResult(11001, "CarWashSubscriptionDetailActivity", null, null, new ValueCallback3<Object, CarWashSubscriptionDetailParams>() {
            @Override
            public final CarWashSubscriptionDetailParams invoke(Object obj) {
                Preconditions3.checkNotNullParameter(obj, "$this$goToScreenForResult");
                return new CarWashSubscriptionDetailParams(carWashSubscription);
            }
        });
    }

    /**
     * Opens the balance flow at CAR_WASH_HISTORY with no station id. Most balance flow methods
     * share request code 1456 and differ only in state and the id slot; scrollToTop is the
     * exception.
     */
    public final void hideProgress() {
        goToScreenForResult(1456, "BeaconCarWashBalanceFlowActivity", null, null, new ValueCallback3<Object, BeaconCarWashBalanceFlowParams>() {
            @Override
            public final BeaconCarWashBalanceFlowParams invoke(Object obj) {
                Preconditions3.checkNotNullParameter(obj, "$this$goToScreenForResult");
                return new BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.CAR_WASH_HISTORY, null, null, 6);
            }
        });
    }

    /**
     * Picks the error state from the flag and passes stationId in the third slot. For example,
     * ("S1", true) opens NO_VALID_BALANCE_PARTICIPATING_STATION_ERROR with "S1", and ("S1", false)
     * opens the non-participating error with "S1".
     */
    public final void setRefreshing(final String stationId, final boolean isParticipatingStation) {
        goToScreenForResult(1456, "BeaconCarWashBalanceFlowActivity", null, null, new ValueCallback3<Object, BeaconCarWashBalanceFlowParams>() {
            @Override
            public final BeaconCarWashBalanceFlowParams invoke(Object obj) {
                Preconditions3.checkNotNullParameter(obj, "$this$goToScreenForResult");
                return new BeaconCarWashBalanceFlowParams(isParticipatingStation ? BeaconCarWashNavigationState.NO_VALID_BALANCE_PARTICIPATING_STATION_ERROR : BeaconCarWashNavigationState.NO_VALID_BALANCE_NON_PARTICIPATING_STATION_ERROR, null, stationId, 2);
            }
        });
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    /**
     * Opens the how-it-works screen for result with a null argument callback, so no params are
     * built for it.
     */
    public final void showRetry() {
        goToScreenForResult(1456, "BeaconCarWashHowItWorksActivity", null, null, null);
    }

    /**
     * Opens the authentication error state; the literal "unknown" fills the slot that
     * setRefreshing fills with a station id.
     */
    public final void showEmptyView() {
        goToScreenForResult(1456, "BeaconCarWashBalanceFlowActivity", null, null, new ValueCallback3<Object, BeaconCarWashBalanceFlowParams>() {
            @Override
            public final BeaconCarWashBalanceFlowParams invoke(Object obj) {
                Preconditions3.checkNotNullParameter(obj, "$this$goToScreenForResult");
                return new BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.CAR_WASH_AUTHENTICATION_ERROR, null, "unknown", 2);
            }
        });
    }

    /**
     * Opens this app's page in system settings. The data Uri is "package:" plus the context's
     * package name, so package a.b gives "package:a.b".
     */
    public final void dismiss() {
        Context context = this.context;
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + packageName));
        // NEW_TASK lets startActivity work from any Context. NO_HISTORY drops the settings screen
        // from the back stack once the user leaves it, and EXCLUDE_FROM_RECENTS keeps it out of
        // the recent apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    /**
     * Delegates to openLocationSettings with a null int, which goToAction receives as is.
     */
    public final void showLoading() {
        openLocationSettings(null);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    /**
     * Opens the station locator for result, filtered by a list holding BEACON_CAR_WASH and
     * CAR_WASH in that order; the other arguments are fixed literals.
     */
    public final void navigateBack() {
        goToScreenForResult(1456, "StationLocatorActivity", null, null, new ValueCallback3<Object, StationLocatorParams>() {
            @Override
            public final StationLocatorParams invoke(Object obj) {
                Preconditions3.checkNotNullParameter(obj, "$this$goToScreenForResult");
                return new StationLocatorParams(false, null, null, CollectionUtils.listOf(new Amenity[]{Amenity.BEACON_CAR_WASH, Amenity.CAR_WASH}), true, 59);
            }
        });
    }

    /**
     * Opens the balance flow at CHECK_BALANCE with no station id.
     */
    public final void showRationale() {
        goToScreenForResult(1456, "BeaconCarWashBalanceFlowActivity", null, null, new ValueCallback3<Object, BeaconCarWashBalanceFlowParams>() {
            @Override
            public final BeaconCarWashBalanceFlowParams invoke(Object obj) {
                Preconditions3.checkNotNullParameter(obj, "$this$goToScreenForResult");
                return new BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.CHECK_BALANCE, null, null, 6);
            }
        });
    }

    /**
     * Every for-result call in this class ends here. The argument callback may be null, as
     * showRetry passes.
     */
    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, route, options, flags, argument);
    }

    /**
     * Multi-route entry used by clearState and showStationDetails; launchMode goes to the helper
     * along with the routes.
     */
    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    /**
     * Starts the bonus earned screen with STANDARD launch mode and no argument; unlike most
     * methods here, it does not start for a result.
     */
    public final void clearState() {
        goToScreen(new String[]{"BeaconCarWashBonusEarnedActivity"}, LaunchMode.STANDARD, null, null, null);
    }

    /**
     * Opens NO_STATION_FOUND_ERROR with the literal "no_station_found" in the id slot.
     */
    public final void showNoStationFoundError() {
        goToScreenForResult(1456, "BeaconCarWashBalanceFlowActivity", null, null, new ValueCallback3<Object, BeaconCarWashBalanceFlowParams>() {
            @Override
            public final BeaconCarWashBalanceFlowParams invoke(Object obj) {
                Preconditions3.checkNotNullParameter(obj, "$this$goToScreenForResult");
                return new BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.NO_STATION_FOUND_ERROR, null, "no_station_found", 2);
            }
        });
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, argument);
    }

    /**
     * Opens the balance flow at SELECT_ADD_BALANCE_TYPE with no station id.
     */
    public final void hideKeyboard() {
        goToScreenForResult(1456, "BeaconCarWashBalanceFlowActivity", null, null, new ValueCallback3<Object, BeaconCarWashBalanceFlowParams>() {
            @Override
            public final BeaconCarWashBalanceFlowParams invoke(Object obj) {
                Preconditions3.checkNotNullParameter(obj, "$this$goToScreenForResult");
                return new BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE, null, null, 6);
            }
        });
    }

    /**
     * Builds a LatLng from the two values and starts the intent that
     * MapNavigationIntents.createNavigationIntent builds for that point; lat and lng are not
     * range-checked here.
     */
    public final void moveCamera(double lat, double lng) {
        MapNavigationIntents mapIntents = MapNavigationIntents.INSTANCE;
        LatLng latLng = new LatLng(lat, lng);
        Context ctx = this.context;
        ctx.startActivity(mapIntents.createNavigationIntent(ctx, latLng));
    }

    public final void showStationDetails(StationViewModel stationViewModel) {
        Preconditions3.checkNotNullParameter(stationViewModel, "stationViewModel");
        // Arrays.copyOf with the full length gives goToScreen its own copy of the resolved routes.
        // StationDetailRouteInvoker wraps the checked view model as the argument callback.
        String[] screenArray = RouteResolver.INSTANCE.goToStationLocatorDetailScreenFromCarWashHomeFragment();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, new StationDetailRouteInvoker(stationViewModel));
    }

    /**
     * Unlike the other balance flow calls, this one uses request code 1460. It opens
     * BUY_IN_APP_NEAREST_STATION_ERROR_FROM_SUBSCRIPTION with the literal
     * "buy_in_app_nearest_station_error" in the id slot.
     */
    public final void scrollToTop() {
        goToScreenForResult(1460, "BeaconCarWashBalanceFlowActivity", null, null, new ValueCallback3<Object, BeaconCarWashBalanceFlowParams>() {
            @Override
            public final BeaconCarWashBalanceFlowParams invoke(Object obj) {
                Preconditions3.checkNotNullParameter(obj, "$this$goToScreenForResult");
                return new BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.BUY_IN_APP_NEAREST_STATION_ERROR_FROM_SUBSCRIPTION, null, "buy_in_app_nearest_station_error", 2);
            }
        });
    }
}
