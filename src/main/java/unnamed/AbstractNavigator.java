/*
 * Carries out screen navigation for the app, mostly by passing each call to
 * ScreenNavigator.DefaultImpls with this navigator as the receiver. A few actions build and start
 * intents directly: the system app-details settings page and external map navigation.
 * openEvManualFilter and openStationSearch turn fixed routes into goToScreen and
 * goToScreenForResult calls. Subclasses supply getContext, and every intent this class starts
 * directly is launched from that context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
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

/**
 * ScreenNavigator abstract implementation.
 */
public abstract class AbstractNavigator implements ScreenNavigator, ResultsView {

    /**
     * Final, so subclasses cannot change how intents are built; the default implementation
     * receives this navigator.
     */
    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public void openAppSettings() {
        Context context = getContext();
        // The package name forms a "package:<name>" data URI, which points the settings page at
        // this app's own details.
        String packageName = getContext().getPackageName();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + packageName));
        // new task, no history, excluded from recents
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // The NEW_TASK flag set above lets this start succeed even when getContext returns a
        // context that is not an activity.
        context.startActivity(intent);
    }

    @Override
    public final void openEvManualFilter() {
        String[] routes = RouteResolver.INSTANCE.goToEvManualFilterScreenFromEvStationLocator();
        // Passes a copy of the resolved routes, so goToScreen cannot alter the resolver's array;
        // STANDARD launch with no options, flags or argument.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void openMap(double latitude, double longitude) {
        // The coordinates are wrapped in a LatLng, and the resulting intent is started from
        // getContext without extra flags.
        Intent mapIntent = MapNavigationIntents.INSTANCE.createNavigationIntent(getContext(), new LatLng(latitude, longitude));
        getContext().startActivity(mapIntent);
    }

    @Override
    public final void goToForceUpdate(String url) {
        // Any url routes to the force-update screen and is shown there, not in place.
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void openStationSearch(String currentInput, boolean submitResultOnTap) {
        // The screen argument is built later by StationSearchFunction, which turns currentInput
        // and submitResultOnTap into a SearchInput.
        Context context = getContext();
        // The callback is the context only when it implements NavigationOptions; otherwise no result
        // is delivered. Request code 1002 identifies this search, and 8 is the default mask for
        // the omitted result route.
        goToScreenForResult(1002, "StationLocatorSearchActivity", context instanceof NavigationOptions ? (NavigationOptions) context : null, null, new StationSearchFunction(currentInput, submitResultOnTap));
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
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
    }

    /**
     * Subclasses must return a context that can start activities, since the direct launches above
     * use it.
     */
    @Override
    public abstract Context getContext();
}
