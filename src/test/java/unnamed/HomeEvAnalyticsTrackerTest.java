/*
 * Builds HomeEvAnalyticsTracker over an AnalyticsClient proxy and a ConfigToggle with EV on,
 * Canada EV off and no override. The proxy records the name and parameter map of each trackEvent
 * and trackScreen call into two parallel lists. Each test calls tracker methods and then reads the
 * recorded entries by index, so the order of the calls fixes which index holds which event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.telnono.fireblade.presentation.homeev.PaymentSheetType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class HomeEvAnalyticsTrackerTest {

    /**
     * names and params share indexes: entry i of each comes from the same call.
     */
    private final List<String> names = new ArrayList<>();
    private final List<Map<String, String>> params = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private HomeEvAnalyticsTracker tracker() {
        AnalyticsClient host = (AnalyticsClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsClient.class}, (proxy, method, args) -> {
                    // Screen and event calls land in the same lists, so they are told apart only
                    // by name.
                    if (method.getName().equals("trackEvent") || method.getName().equals("trackScreen")) {
                        names.add((String) args[0]);
                        params.add((Map<String, String>) args[1]);
                    }
                    return null;
                });
        // EV is available, Canada EV is not, and getEvOverride is null.
        ConfigToggle toggle = new ConfigToggle() {
            public Boolean getEvOverride() { return null; }
            public void setEvOverride(Boolean evOverride) { }
            public boolean isEvAvailable() { return true; }
            public boolean isCanadaEvAvailable() { return false; }
        };
        return new HomeEvAnalyticsTracker(host, toggle);
    }

    @Test
    public void paymentSheetScreenNameAndPaymentTypeFollowTheSheetType() {
        HomeEvAnalyticsTracker tracker = tracker();
        tracker.trackPaymentSheet(PaymentSheetType.NO_PAYMENT_METHOD, "PayPal");
        // A null payment type is recorded as an empty string, as params.get(1) shows.
        tracker.trackPaymentSheet(PaymentSheetType.NEAREST_STATION, null);
        tracker.trackPaymentSheet(PaymentSheetType.ACTIVE_SESSION, "PayPal");
        tracker.trackPaymentSheet(PaymentSheetType.NO_NEAREST_STATION, "PayPal");

        assertEquals("EV Payments Interstitial", names.get(0));
        // NO_PAYMENT_METHOD reports 'unattached' even though 'PayPal' was passed.
        assertEquals("unattached", params.get(0).get("shellapp_payments_type"));
        assertEquals("ev_homepage", params.get(0).get("shellapp_cvp"));
        assertEquals("", params.get(1).get("shellapp_payments_type"));
        assertEquals("EV Payments Interstitial - Session in progress", names.get(2));
        // ACTIVE_SESSION leaves the payment type key out altogether and gets its own screen name.
        assertFalse(params.get(2).containsKey("shellapp_payments_type"));
        assertEquals("EV Payments Interstitial - No near error", names.get(3));
    }

    @Test
    public void paymentSheetActionSendsTheEventOfItsSheet() {
        HomeEvAnalyticsTracker tracker = tracker();
        // Each sheet type maps to its own event name and parameter.
        tracker.trackPaymentSheetAction(PaymentSheetType.NO_PAYMENT_METHOD);
        tracker.trackPaymentSheetAction(PaymentSheetType.NO_DEFAULT_PAYMENT_METHOD);
        tracker.trackPaymentSheetAction(PaymentSheetType.NO_NEAREST_STATION);

        assertEquals("shellapp_payments_add_start", names.get(0));
        assertEquals("homescreen", params.get(0).get("shellapp_payments_setarea"));
        assertEquals("shellapp_payments_forecourtChoice", names.get(1));
        assertEquals("Outdoor", params.get(1).get("Shellapp_transaction"));
        assertEquals("shellapp_tile_click", names.get(2));
        assertEquals("Station Locator", params.get(2).get("shellapp_tile_cta"));
    }

    @Test
    public void stationNavigateLeavesOutAnEmptyDistance() {
        HomeEvAnalyticsTracker tracker = tracker();
        // An empty distance string drops the key, while a non-empty one is sent as given.
        tracker.trackStationNavigate("Main St", "");
        tracker.trackStationNavigate("Main St", "2 km");

        assertFalse(params.get(0).containsKey("shellapp_stationlocator_navigate_distance"));
        assertEquals("2 km", params.get(1).get("shellapp_stationlocator_navigate_distance"));
    }

    @Test
    public void fuelEvSwitchDescribesTheHomeSwitchedFrom() {
        HomeEvAnalyticsTracker tracker = tracker();
        // true describes a switch from fuel to EV made on the homescreen, and false one from the
        // EV homepage to fuel.
        tracker.trackFuelEvSwitch(true);
        tracker.trackFuelEvSwitch(false);

        assertEquals("homescreen", params.get(0).get("shellapp_cvp"));
        assertEquals("Switch fuel to EV", params.get(0).get("shellapp_tile_cta"));
        assertEquals("EV homepage", params.get(1).get("shellapp_tile_clickarea"));
        assertEquals("Switch EV to fuel", params.get(1).get("shellapp_tile_cta"));
    }
}
