/*
 * Drives TransactionsScreenTracker through a proxy AnalyticsClient that records the name and
 * parameters of each trackEvent and trackState call. Three tracker calls in a row give three
 * entries, read back by index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class TransactionsScreenTrackerTest {

    @Test
    @SuppressWarnings("unchecked")
    public void theOverviewsClickAndStatesCarryTheTransactionsJourney() {
        List<String> names = new ArrayList<>();
        List<Map<String, String>> params = new ArrayList<>();
        AnalyticsClient host = (AnalyticsClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsClient.class}, (proxy, method, args) -> {
                    // Only these two methods are recorded, so any other client call leaves no
                    // entry.
                    if (method.getName().equals("trackEvent") || method.getName().equals("trackState")) {
                        names.add((String) args[0]);
                        // The second argument is taken as the parameter map, so both methods must
                        // be called with one.
                        params.add((Map<String, String>) args[1]);
                    }
                    return null;
                });
        TransactionsScreenTracker tracker = new TransactionsScreenTracker(host);
        // The order of the three calls fixes the indexes: 0 is the tile click, 1 the overview
        // state, 2 the detail state.
        tracker.showMessage("Previous receipts");
        tracker.dismiss();
        tracker.trackDetailScreen();

        assertEquals("shellapp_tile_click", names.get(0));
        assertEquals("Previous receipts", params.get(0).get("shellapp_tile_cta"));
        assertEquals("Transactions Overview", params.get(0).get("shellapp_tile_clickarea"));
        // dismiss() records a state named "Transactions Overview".
        assertEquals("Transactions Overview", names.get(1));
        assertEquals("Transactions Detail", names.get(2));
        assertEquals("Transactions", params.get(2).get("shellapp_cvp"));
    }
}
