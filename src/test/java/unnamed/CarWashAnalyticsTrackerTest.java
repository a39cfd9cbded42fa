/*
 * Tests the event names and parameters that CarWashAnalyticsTracker sends. A proxy AnalyticsClient
 * records the first two arguments of each trackEvent or trackScreen call; any other call is
 * ignored and returns null. Each test drives the tracker and reads the records by position,
 * including calls that produce no record at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class CarWashAnalyticsTrackerTest {

    /**
     * names and params run in parallel: the same index belongs to the same tracked call.
     */
    private final List<String> names = new ArrayList<>();
    private final List<Map<String, String>> params = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private CarWashAnalyticsTracker tracker() {
        AnalyticsClient host = (AnalyticsClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("trackEvent") || method.getName().equals("trackScreen")) {
                        names.add((String) args[0]);
                        params.add((Map<String, String>) args[1]);
                    }
                    return null;
                });
        return new CarWashAnalyticsTracker(host);
    }

    @Test
    public void bluetoothPermissionScreenNamesWhatIsMissing() {
        CarWashAnalyticsTracker tracker = tracker();
        // Trace: (false, false) gives "Both…", (false, true) gives "Device…" and (true, false)
        // gives "App…".
        tracker.onFlowResult(false, false);
        tracker.onFlowResult(false, true);
        tracker.onFlowResult(true, false);

        assertEquals("Both Bluetooth Permissions needed", names.get(0));
        assertEquals("Device Bluetooth Permissions needed", names.get(1));
        assertEquals("App Bluetooth Permissions needed", names.get(2));
        assertEquals("Car Wash", params.get(0).get("shellapp_cvp"));
    }

    @Test
    public void cancelDialogCtaFollowsTheChoice() {
        CarWashAnalyticsTracker tracker = tracker();
        // true gives the "Cancel Subscription" CTA and false gives "Keep Subscription".
        tracker.trackCancelDialog(true);
        tracker.trackCancelDialog(false);

        assertEquals("Cancel Subscription", params.get(0).get("shellapp_tile_cta"));
        assertEquals("Keep Subscription", params.get(1).get("shellapp_tile_cta"));
        assertEquals("Cancel Subscription Dialog", params.get(1).get("shellapp_tile_clickarea"));
    }

    @Test
    public void subscriptionBannerIsTrackedOnlyForItsThreeStatusesButItsClickAlways() {
        CarWashAnalyticsTracker tracker = tracker();
        // CANCELLED records nothing, so the record at index 0 comes from ON_HOLD_PAYMENT_RETRY.
        tracker.onSubscriptionSelected(UsPaymentsCarWashUserSubscriptionItemStatus.CANCELLED);
        tracker.onSubscriptionSelected(UsPaymentsCarWashUserSubscriptionItemStatus.ON_HOLD_PAYMENT_RETRY);
        // An update with true records its status's click area and "Manage Subscription".
        tracker.onSubscriptionUpdated(true, UsPaymentsCarWashUserSubscriptionItemStatus.ON_HOLD_NEW_CARD_REQUIRED);
        // An update with false and ERROR still records a click, with no click area and "Dismiss",
        // which makes three records from four calls.
        tracker.onSubscriptionUpdated(false, UsPaymentsCarWashUserSubscriptionItemStatus.ERROR);

        assertEquals(3, names.size());
        assertEquals("Hometab Car Wash Sub On New Payment Retry", names.get(0));
        assertEquals("homescreen", params.get(0).get("shellapp_cvp"));
        assertEquals("Hometab Car Wash Sub On New CardRequired", params.get(1).get("shellapp_tile_clickarea"));
        assertEquals("Manage Subscription", params.get(1).get("shellapp_tile_cta"));
        assertNull(params.get(2).get("shellapp_tile_clickarea"));
        assertEquals("Dismiss", params.get(2).get("shellapp_tile_cta"));
    }
}
