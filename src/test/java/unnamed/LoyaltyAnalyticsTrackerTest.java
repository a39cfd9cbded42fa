/*
 * Builds LoyaltyAnalyticsTracker over an AnalyticsClient proxy that logs trackEvent and
 * trackScreen calls into two parallel lists: one holds the method name with its first argument,
 * the other the parameter map passed second. The test then makes two tracker calls and checks the
 * event name of the first logged call and the map values each call sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class LoyaltyAnalyticsTrackerTest {

    private final List<String> calls = new ArrayList<>();
    private final List<Map<String, String>> params = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private LoyaltyAnalytics analytics() {
        AnalyticsClient host = (AnalyticsClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("trackEvent") || method.getName().equals("trackScreen")) {
                        calls.add(method.getName() + ":" + args[0]);
                        // The proxy gets untyped arguments, so this cast is unchecked, which is
                        // what the annotation above silences.
                        params.add((Map<String, String>) args[1]);
                    }
                    return null;
                });
        return new LoyaltyAnalyticsTracker(host);
    }

    @Test
    public void pickingAProgramLinksItAndOpeningOneNamesItsDetails() {
        LoyaltyAnalytics analytics = analytics();
        analytics.trackProgramSelected(LoyaltyProgramType.AIR_MILES);
        analytics.trackProgramDetails(LoyaltyProgramType.CAA);

        assertEquals("trackEvent:shellapp_tile_click", calls.get(0));
        assertEquals("Link AIR_MILES", params.get(0).get("shellapp_tile_cta"));
        // Index 1 belongs to trackProgramDetails only if trackProgramSelected logged exactly one
        // call.
        assertEquals("CAA details", params.get(1).get("shellapp_tile_cta"));
        assertEquals("Loyalty program overview", params.get(1).get("shellapp_tile_clickarea"));
        assertEquals("sm_loyalty", params.get(1).get("shellapp_cvp"));
    }
}
