/*
 * Routes the station map's navigation requests to Android screens, starting them from the Activity
 * it is built with. Most ScreenNavigator methods are passed to ScreenNavigator.DefaultImpls
 * together with this object, and those defaults reach the Activity again through getContext. The
 * map and app-settings openers build their intents here and start them from that same Activity.
 * Location settings go through ScreenNavigatorHelpers.goToAction instead.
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
import java.util.List;

/**
 * Android implementation for {@link ScreenNavigator}.
 */
public final class StationMapNavigator implements MapView, ScreenNavigator {

    /**
     * The Activity from the constructor, stored as a Context; the intents built in this class are
     * started from it, and getContext returns it to the shared defaults.
     */
    public final Context context;

    public StationMapNavigator(Activity context) {
        this.context = context;
    }

    @Override
    public Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public List<Intent> createIntents(Serializable params, String[] routes, boolean vararg, boolean anotherVararg) {
        return ScreenNavigator.DefaultImpls.createIntents(this, params, routes, vararg, anotherVararg);
    }

    @Override
    public void openStationDetails(StationViewModel station) {
        // Resolves the routes to the station detail screen and opens them in standard launch mode
        // with no options or flags. The lambda ignores its screen argument and always supplies
        // StationLocatorDetailParams of the station with true.
        String[] routes = RouteResolver.INSTANCE.goToStationDetailScreenFromCarWashSelectBalanceDetailFragment();
        goToScreen(routes, LaunchMode.STANDARD, null, null, screen -> {
            return new StationLocatorDetailParams(station, true);
        });
    }

    @Override
    public void goToReacceptTerms(Function1<Object, ? extends Serializable> screenAction) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenAction);
    }

    @Override
    public void openMapLocation(double latitude, double longitude) {
        // Wraps the coordinates, for example 52.1 and 4.3, in a LatLng for MapNavigationIntents,
        // then starts the intent it returns from the held Activity.
        MapNavigationIntents intents = MapNavigationIntents.INSTANCE;
        LatLng latLng = new LatLng(latitude, longitude);
        Context context = this.context;
        Intent intent = intents.createNavigationIntent(context, latLng);
        context.startActivity(intent);
    }

    @Override
    public void openLocationSettingsDefault() {
        // Delegates with a null result code; what a null code changes is left to
        // ScreenNavigatorHelpers.goToAction.
        openLocationSettings(null);
    }

    @Override
    public void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void openAppSettings() {
        Context context = this.context;
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        // Opens this app's system details page, whose data URI is "package:" followed by the app's
        // own package name. The new-task, no-history and exclude-from-recents flags keep that page
        // out of the back stack and out of recent apps.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    public void openLocationSettings(Integer resultCode) {
        // Sends the location source settings action through the shared helper, passing the result
        // code as given, which may be null.
        ScreenNavigator.ScreenNavigatorHelpers.goToAction(this, "android.settings.LOCATION_SOURCE_SETTINGS", resultCode);
    }

    @Override
    public void goToFuelRewardsLogin(boolean enabled) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, enabled);
    }
}
