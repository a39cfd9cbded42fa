/*
 * Reports car wash station-search events and the screen view through the inherited trackEvent and
 * trackScreen. Each call uses a fixed event name and an empty parameter map, except a search run,
 * which sends the entered text.
 */
package unnamed;

import java.util.Map;

public final class CarWashAnalytics extends AnalyticsTracker implements CarWashSearchTracking {
    @Override
    public final Map<String, String> getTrackingParams() {
        // Contributes one fixed key/value pair to the tracking parameters.
        return ResultFactory.mapOf("shellapp_cvp", "Car Wash");
    }

    @Override
    public final void trackSearchClear() {
        trackEvent("shellapp_stationlocator_search_clear", EmptyMaps.EMPTY);
    }

    @Override
    public final void trackSearchRun(String enteredSearchValue) {
        AnalyticsParam[] params = new AnalyticsParam[1];
        // Example: entering Main St sends "Car Wash Main St"; concat throws NullPointerException
        // on a null value.
        String searchValue = "Car Wash ".concat(enteredSearchValue);
        params[0] = new AnalyticsParam<>("shellapp_stationlocator_searchvalue", searchValue);
        trackEvent("shellapp_stationlocator_search_run", AnalyticsParams2.toMap(params));
    }

    @Override
    public final void trackScreenView() {
        trackScreen("CW Station Search", EmptyMaps.EMPTY);
    }

    @Override
    public final void trackSearchCancel() {
        trackEvent("shellapp_stationlocator_search_cancels", EmptyMaps.EMPTY);
    }

    public CarWashAnalytics(AnalyticsClient navigationHost) {
        super(navigationHost);
    }
}
