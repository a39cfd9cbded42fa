/*
 * Android navigator bound to one Context: it launches screens by route name, hands activity
 * results back and opens the system app settings. Most methods forward to the default helpers on
 * ScreenNavigator or FragmentNavigator, passing itself as the context provider. The specific
 * destinations each choose a route, a fixed request code and, where needed, a builder for the
 * screen's parameters. Methods that end a screen act only when the context is an Activity and do
 * nothing otherwise. The container id for fragment navigation is whatever setRequestCode last
 * stored, zero until then.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telnono.fireblade.presentation.navigation.BackstackPolicy;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.navigation.TransitionAnimationType;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;

public final class ContextNavigator3 implements ContextProvider, ScreenNavigator, FragmentNavigator {

    @NotNull
    public final Context context;

    /**
     * Holds the value set by setRequestCode and reported by getContainerId; it starts at zero.
     */
    public int requestCode;

    public ContextNavigator3(@NotNull Context context) {
        Preconditions3.checkParameter(context, "context");
        this.context = context;
        this.requestCode = 0;
    }

    @Override
    @NotNull
    public Intent createIntent(@NotNull Serializable value, @NotNull String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, value, route);
    }

    @Override
    public void finish() {
        Context context = this.context;
        // An application or service context cannot be finished, so a non-Activity context makes
        // this a no-op.
        Activity activity = context instanceof Activity ? (Activity)context : null;
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public int getContainerId() {
        return this.requestCode;
    }

    @Override
    @NotNull
    public List<Intent> createIntents(@NotNull Serializable value, @NotNull String[] routes, boolean clearTop, boolean isCompanionFlow) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, value, routes, clearTop, isCompanionFlow);
    }

    @Override
    public void goToForceUpdate(String route) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, route);
    }

    @Override
    public void returnResultAndFinish(@NotNull Serializable value, String key) {
        Preconditions3.checkParameter(value, "value");
        Context context = this.context;
        // Same Activity check as finish: without an Activity, no result is set and nothing
        // happens.
        Activity activity = context instanceof Activity ? (Activity)context : null;
        if (activity != null) {
            Intent intent = new Intent();
            // The value is stored under the caller's key, so the receiving screen must read it
            // with that same key.
            intent.putExtra(key, value);
            // -1 is Activity.RESULT_OK; the result is set before finish so that the calling screen
            // receives it.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    @Override
    public void goToSplash(SplashViewType value) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, value);
    }

    @Override
    public void goToStationLocator(@NotNull Location2 location, @NotNull String stationId) {
        // The location and station id are captured by the lambda that builds this screen's
        // parameters.
        goToScreenForResult(1456, "StationLocatorActivity", null, null, new StationLocatorLambda(location, stationId));
    }

    @Override
    public void goToBeaconCarWashPermissions() {
        goToScreenForResult(334, "BeaconCarWashBtPermissionsActivity", null, null, null);
    }

    @Override
    public void openAppSettings() {
        Context context = this.context;
        // The package name forms a package: URI, which points the app details screen at this app.
        String packageName = context.getPackageName();
        Intent settings_intent = new Intent();
        settings_intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        settings_intent.addCategory("android.intent.category.DEFAULT");
        settings_intent.setData(Uri.parse("package:" + packageName));
        // FLAG_ACTIVITY_NEW_TASK, needed when the context is not an Activity.
        settings_intent.addFlags(1 << 28);
        // FLAG_ACTIVITY_NO_HISTORY keeps the settings screen off the back stack once it is left.
        settings_intent.addFlags(1 << 30);
        // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps it out of the recent apps list.
        settings_intent.addFlags(1 << 23);
        context.startActivity(settings_intent);
    }

    @Override
    public void goToScreenWithPolicy(@NotNull String route, @NotNull BackstackPolicy backStackPolicy,
                                     @NotNull TransitionAnimationType transitionAnimation, boolean isCompanionFlowStart,
                                     @Nullable ValueCallback3<Object, ? extends Serializable> intentExtrasBuilder) {
        // Both enums are checked non-null before forwarding; the route and the extras builder are
        // not checked here.
        Preconditions3.checkParameter(backStackPolicy, "backStackPolicy");
        Preconditions3.checkParameter(transitionAnimation, "transitionAnimation");
        FragmentNavigator.NavigationHelpers.navigateToScreen(this,
                route, isCompanionFlowStart, backStackPolicy, intentExtrasBuilder, transitionAnimation);
    }

    @Override
    public void goToStartFlow(@NotNull Station station,
                              @Nullable BeaconCarWashPurchasedProductViewModel product) {
        Preconditions3.checkParameter(station, "station");
        final class StartFlowParamsBuilder extends Lambda implements ValueCallback3 {
            public StartFlowParamsBuilder() {
                super(1);
            }

            @Override
            public Object invoke(Object options) {
                // The receiver passed in must be non-null but is not otherwise used; the
                // parameters come only from the captured station and product, and the product may
                // be null.
                Preconditions3.checkParameter(options, "$this$goToScreenForResult");
                return new BeaconCarWashStartFlowParams(null, false, station, product, 3);
            }
        }
        goToScreenForResult(2333, "BeaconCarWashStartFlowActivity", null, null, new StartFlowParamsBuilder());
    }

    @Override
    public void setRequestCode(int code) {
        this.requestCode = code;
    }

    @Override
    @NotNull
    public Context getContext() {
        return this.context;
    }

    @Override
    public void goToScreenForResult(int requestCode, String route, NavigationOptions listener, Integer resultCode, Function1<Object, ? extends Serializable> launchBlock) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this,
                requestCode, route, listener, resultCode, launchBlock);
    }

    @Override
    public void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions listener, Integer requestCode, Function1<Object, ? extends Serializable> params) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this,
                routes, launchMode, listener, requestCode, params);
    }

    @Override
    public void goToFuelRewardsLogin(boolean isBackEnabled) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isBackEnabled);
    }

    @Override
    public void goToReacceptTerms(Function1<Object, ? extends Serializable> action) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, action);
    }

    @Override
    public void goToReceiptDetails(@NotNull Receipt receipt) {
        // The route list comes from the generated resolver, for the path from beacon car wash
        // completion to receipt details.
        String[] routes = RouteResolver.INSTANCE.goToReceiptDetailsFromBeaconCarWashCompletion();
        final class ReceiptDetailsParamsBuilder extends Lambda implements ValueCallback3 {
            public ReceiptDetailsParamsBuilder() {
                super(1);
            }

            @Override
            public Object invoke(Object options) {
                Preconditions3.checkParameter(options, "$this$goToScreen");
                // The receipt is wrapped in a US payments request in RECEIPT_DETAILS mode, which
                // is in turn wrapped in a RequestHolder.
                return new RequestHolder(new UsPaymentsRequest(null, null, USPaymentsMode.RECEIPT_DETAILS, null, receipt, false, null, 439));
            }
        }
        // A copy of the route array is passed, so any change the helper makes does not reach the
        // array the resolver returned.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new ReceiptDetailsParamsBuilder());
    }

}
