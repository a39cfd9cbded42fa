/*
 * Navigator bound to the Activity passed in, serving both ScreenNavigator and OfferCallbacks for
 * the EV home screen. Generic navigation calls go to ScreenNavigator.DefaultImpls with this
 * instance as receiver. Screen-specific callbacks get a route array from RouteResolver, copy it
 * and call goToScreen in standard launch mode with an argument lambda that yields the target
 * screen's parameters. updateLocation and onBack build intents themselves and start them on the
 * stored context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.telnono.fireblade.domain.model.loyalty.OfferType;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EvHomeNavigator implements OfferCallbacks, ScreenNavigator {

    /**
     * Set from the constructor's Activity and never reassigned; updateLocation, onBack and
     * getContext all use it.
     */
    public final Context context;

    public EvHomeNavigator(Activity context) {
        this.context = context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Forwards to the interface's default implementation, passing this navigator as the
        // receiver; the other DefaultImpls calls below follow the same pattern.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void updateLocation(double latitude, double longitude) {
        MapNavigationIntents mapNavigationIntents = MapNavigationIntents.INSTANCE;
        LatLng latLng = new LatLng(latitude, longitude);
        Context context = this.context;
        // Starts the intent MapNavigationIntents builds for the coordinates, wrapped in a LatLng,
        // on the stored context.
        context.startActivity(mapNavigationIntents.createNavigationIntent(context, latLng));
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable params, String[] routes, boolean firstFlag, boolean secondFlag) {
        return ScreenNavigator.DefaultImpls.createIntents(this, params, routes, firstFlag, secondFlag);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean fromSmartPay) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, fromSmartPay);
    }

    @Override
    public final void goToSplash(SplashViewType splashType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashType);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActions) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActions);
    }

    @Override
    public final void showLoading() {
        String[] goToHomeFromVOC = RouteResolver.INSTANCE.goToHomeFromVOC();
        // The route array is copied before being passed as goToScreen's varargs, so the resolver's
        // own array is not handed on; no options, flags or argument are given.
        goToScreen(Arrays.copyOf(goToHomeFromVOC, goToHomeFromVOC.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void hideLoading() {
        // Starts "InboxScreen" for a result under request code 9988, with no options, flags or
        // argument.
        goToScreenForResult(9988, "InboxScreen", null, null, null);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void showDetails(EvStationLocatorDetailParams params) {
        String[] goToEvStationLocatorDetailFromEvHomeScreen = RouteResolver.INSTANCE.goToEvStationLocatorDetailFromEvHomeScreen();
        // EvStationDetailArgs supplies params as the detail screen's argument.
        goToScreen(Arrays.copyOf(goToEvStationLocatorDetailFromEvHomeScreen, goToEvStationLocatorDetailFromEvHomeScreen.length), LaunchMode.STANDARD, null, null, new EvStationDetailArgs(params));
    }

    @Override
    public final void showError(EvRechargeFlowParams params) {
        String[] goToChargingScreenFromEvHomeScreen = RouteResolver.INSTANCE.goToChargingScreenFromEvHomeScreen();
        // ChargingScreenArgs supplies params unchanged to the charging screen.
        goToScreen(Arrays.copyOf(goToChargingScreenFromEvHomeScreen, goToChargingScreenFromEvHomeScreen.length), LaunchMode.STANDARD, null, null, new ChargingScreenArgs(params));
    }

    @Override
    public final void showOffers(final int i, OfferType offerType, int i2, ArrayList arrayList) {
        // Only offerType is null-checked; i, i2 and the list reach OfferTagFilter as given, in
        // that order.
        Intrinsics.checkNotNullParameter(offerType, "offerType");
        String[] goToOfferListFromEvHomeScreen = RouteResolver.INSTANCE.goToOfferListFromEvHomeScreen();
        goToScreen(Arrays.copyOf(goToOfferListFromEvHomeScreen, goToOfferListFromEvHomeScreen.length), LaunchMode.STANDARD, null, null, new OfferTagFilter(i, offerType, i2, arrayList));
    }

    @Override
    public final void showOfferSelected(OfferDetailModel offer, OfferType offerType) {
        // offer is not null-checked; OfferDetailsArgs wraps it with offerType into
        // OfferDetailsParams when the argument is read.
        Intrinsics.checkNotNullParameter(offerType, "offerType");
        String[] goToOfferDetailsFromEvHomeScreen = RouteResolver.INSTANCE.goToOfferDetailsFromEvHomeScreen();
        goToScreen(Arrays.copyOf(goToOfferDetailsFromEvHomeScreen, goToOfferDetailsFromEvHomeScreen.length), LaunchMode.STANDARD, null, null, new OfferDetailsArgs(offer, offerType));
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void onBack() {
        Context context = this.context;
        String packageName = context.getPackageName();
        // Builds an intent for this app's page in system settings, addressed by a package: URI of
        // the context's package name.
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + packageName));
        // NEW_TASK lets the intent start from a non-activity context; NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep the settings activity out of the history stack and the recents
        // list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }
}
