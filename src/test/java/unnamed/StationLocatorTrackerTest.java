/*
 * Checks how StationLocatorTracker shapes its analytics calls under the EV mode toggle. Each
 * tracker built by tracker() sends every track call on a proxy AnalyticsClient into the shared
 * names and params lists. Calls from several trackers in one test therefore land in one order and
 * are read back by index. The ConfigToggle proxy answers every boolean method with the evMode flag
 * and anything else with null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class StationLocatorTrackerTest {

    /**
     * names and params grow in step, one entry each per recorded call, so the same index in both
     * belongs to one call.
     */
    private final List<String> names = new ArrayList<>();
    private final List<Map<String, String>> params = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private StationLocatorTracker tracker(boolean evMode) {
        AnalyticsClient host = (AnalyticsClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsClient.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("track")) {
                        names.add((String) args[0]);
                        // A track call with only a name stores null here, which keeps params
                        // aligned with names.
                        params.add(args.length > 1 ? (Map<String, String>) args[1] : null);
                    }
                    return null;
                });
        ConfigToggle config = (ConfigToggle) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ConfigToggle.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? evMode : null);
        return new StationLocatorTracker(host, config);
    }

    @Test
    public void evModePrefixesTheSearchAndNamesTheEvLocator() {
        tracker(true).trackSearchRun("Berlin");
        // Both trackers write to the same lists, so index 0 holds the EV search and index 1 holds
        // the plain one.
        tracker(false).trackSearchRun("Berlin");

        assertEquals("EV Berlin", params.get(0).get("shellapp_stationlocator_searchvalue"));
        assertEquals("EV Station Locator", params.get(0).get("shellapp_cvp"));
        assertEquals("Berlin", params.get(1).get("shellapp_stationlocator_searchvalue"));
        assertEquals("station locator", params.get(1).get("shellapp_cvp"));
    }

    @Test
    public void stationDetailsSendTheDetailsEventOnlyOutsideEvMode() {
        // In EV mode the station name gets the EV prefix, but no details event name is recorded.
        tracker(true).onEvent("Main St", "2 km");
        assertFalse(names.contains("shellapp_stationlocator_details"));
        assertEquals("EV Main St", params.get(0).get("shellapp_station_name"));

        // Only names is cleared, because only names is checked after the second call.
        names.clear();
        tracker(false).onEvent("Main St", "2 km");
        assertTrue(names.contains("shellapp_stationlocator_details"));
    }
}
