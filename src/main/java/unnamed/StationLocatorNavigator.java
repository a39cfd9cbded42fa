/*
 * Navigator behind the station locator callbacks, using the host activity as its context. The
 * detail and list requests take a route from RouteResolver, copy it, and call goToScreen in
 * standard launch mode with a lambda that builds the target's parameters. Opening filters starts a
 * screen for a result instead.
 */
package unnamed;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import android.app.Activity;
import android.content.Context;

import com.telnono.navigation.generated.RouteResolver;

import java.util.Arrays;
import java.util.List;

public final class StationLocatorNavigator extends AbstractNavigator implements StationLocatorCallbacks {
    public final Context context;

    public StationLocatorNavigator(Activity hostContext) {
        this.context = hostContext;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void openStationDetail(StationViewModel station, boolean isCarWash) {
        // Only the station is null-checked, and the list method checks nothing.
        Preconditions3.checkNotNullParameter(station, "station");
        String[] goToStationLocatorDetail = RouteResolver.INSTANCE.goToStationLocatorDetailScreenFromStationLocatorFragment();
        // Arrays.copyOf hands goToScreen a fresh array rather than the resolver's own.
        goToScreen(Arrays.copyOf(goToStationLocatorDetail, goToStationLocatorDetail.length), LaunchMode.STANDARD, null, null, new StationDetailDestination(station, isCarWash));
    }

    @Override
    public final void openFilters() {
        // Passes request code 1001 and names the filters screen directly instead of resolving a
        // route.
        goToScreenForResult(1001, "StationLocatorFiltersActivity", null, null, null);
    }

    @Override
    public final void showStationList(List<StationViewModel> stations, boolean isCarWash, boolean isInRoute) {
        String[] goToStationListFromStationLocator = RouteResolver.INSTANCE.goToStationListFromStationLocator();
        // The in-route flag becomes the destination's third argument, findCarWash.
        goToScreen(Arrays.copyOf(goToStationListFromStationLocator, goToStationListFromStationLocator.length), LaunchMode.STANDARD, null, null, new StationListDestination(stations, isCarWash, isInRoute));
    }
}
