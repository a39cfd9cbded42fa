/*
 * Wraps EGiftCardsTracker around a proxy AnalyticsClient that records the name and parameters of
 * every trackEvent and trackScreen call in call order. The test then checks that the overview
 * screen and the two tile clicks produce the expected names and parameters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class EGiftCardsTrackerTest {

    /**
     * names and params are filled together, so the same index in both lists belongs to the same
     * call.
     */
    private final List<String> names = new ArrayList<>();
    private final List<Map<String, String>> params = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private EGiftCardsTracker tracker() {
        AnalyticsClient host = (AnalyticsClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("trackEvent") || method.getName().equals("trackScreen")) {
                        names.add((String) args[0]);
                        params.add((Map<String, String>) args[1]);
                    }
                    return null;
                });
        return new EGiftCardsTracker(host);
    }

    @Test
    public void overviewTilesTellBuyFromAddByTheirCtaAndTagEGiftCards() {
        // The tracker is used through the EGiftCardsAnalytics interface it implements.
        EGiftCardsAnalytics tracker = tracker();
        tracker.trackEGiftOverviewScreen();
        tracker.onBuyEGiftCardsClick();
        tracker.onAddEGiftCardClick();

        // Index 0 is the screen call; 1 and 2 are the buy and add clicks, in the order they were
        // made.
        assertEquals("eGift Cards Overview", names.get(0));
        assertEquals("egift_cards", params.get(0).get("shellapp_cvp"));
        assertEquals("shellapp_tile_click", names.get(1));
        assertEquals("Buy New eGift Cards", params.get(1).get("shellapp_tile_cta"));
        assertEquals("Add new eGift Cards", params.get(2).get("shellapp_tile_cta"));
        // The add click also names the overview screen as its click area.
        assertEquals("eGift Cards Overview", params.get(2).get("shellapp_tile_clickarea"));
    }
}
