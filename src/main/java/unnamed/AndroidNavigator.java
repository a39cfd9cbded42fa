/*
 * Drives screen navigation from a host Activity, mostly by passing itself to the
 * ScreenNavigator.DefaultImpls helpers, which build intents from the Context it exposes. Station
 * locator flows call goToScreen or goToScreenForResult with a route and a function that builds the
 * screen's arguments (GoToStationDetailAction, CarWashFilterAction). A few actions skip the
 * helpers: openAppSettings builds a system settings intent, and navigateTo starts a map navigation
 * intent for a coordinate. The only state is the Context, which every route uses to start
 * activities.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class AndroidNavigator implements StationLocatorListener, ScreenNavigator {
    public final Context context;

    /**
     * The Activity is kept as a plain Context; every intent this class starts goes through it.
     */
    public AndroidNavigator(Activity hostContext) {
        this.context = hostContext;
    }

    @Override
    public final Context getContext() { return context; }

    /**
     * requestCode is passed through as given; goToLocationSettings passes null.
     */
    public final void openLocationSettings(Integer requestCode) {
        ScreenNavigator.ScreenNavigatorHelpers.goToAction(this, "android.settings.LOCATION_SOURCE_SETTINGS", requestCode);
    }

    @Override
    public final void onItemSelected(StationViewModel station) {
        Preconditions3.checkNotNullParameter(station, "station");
        // The resolver returns an array of route names; Arrays.copyOf hands goToScreen its own
        // copy, so it never shares the resolver's array.
        String[] destination = RouteResolver.INSTANCE.goToStationLocatorDetailScreenFromCarWashSelectBalanceFragment();
        // The selected station is captured in GoToStationDetailAction, which turns it into
        // StationLocatorDetailParams when the screen's arguments are built.
        goToScreen(Arrays.copyOf(destination, destination.length), LaunchMode.STANDARD, null, null, new GoToStationDetailAction(station));
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void openAppSettings() {
        Context context = this.context;
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        // The "package:" URI makes the settings screen open on this app's own details page.
        intent.setData(Uri.parse("package:" + packageName));
        // NEW_TASK is needed whenever the Context is not an Activity; NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep the settings page out of the back stack and the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    @Override
    public final void goToLocationSettings() {
        openLocationSettings(null);
    }

    @Override
    public final void goToCarWashStationLocator() {
        // 2000 is the request code the caller's result handler must match; CarWashFilterAction
        // sets the locator's arguments to filter for car wash amenities.
        goToScreenForResult(2000, "StationLocatorActivity", null, null, CarWashFilterAction.INSTANCE);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void navigateTo(double latitude, double longitude) {
        MapNavigationIntents provider = MapNavigationIntents.INSTANCE;
        // The raw latitude and longitude are wrapped in a LatLng because that is what
        // MapNavigationIntents builds its intent from.
        LatLng latLng = new LatLng(latitude, longitude);
        Context context = this.context;
        context.startActivity(provider.createNavigationIntent(context, latLng));
    }
}
