/*
 * Checks the security events on a proxy AnalyticsClient that keeps only the parameter map of each
 * trackEvent call, and on a ConfigToggle that fixes EV availability for each tracker. Trackers
 * built with different toggles write to the same list, so a test can compare their events by
 * position.
 */
package com.telnono.fireblade.presentation.analytics;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import unnamed.ConfigToggle;
import unnamed.AnalyticsClient;

public class SecurityAnalyticsTrackerTest {

    private final List<Map<String, String>> params = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private SecurityAnalyticsTracker tracker(boolean ev) {
        AnalyticsClient host = (AnalyticsClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("trackEvent")) {
                        params.add((Map<String, String>) args[1]);
                    }
                    return null;
                });
        ConfigToggle toggle = new ConfigToggle() {
            public Boolean getEvOverride() { return null; }
            public void setEvOverride(Boolean evOverride) { }
            public boolean isEvAvailable() { return ev; }
            public boolean isCanadaEvAvailable() { return false; }
        };
        return new SecurityAnalyticsTracker(host, toggle);
    }

    @Test
    public void twoFactorSwitchNamesTheActionTheTapPerformsOnThe2faPage() {
        // An argument of true is reported as "Turn Off" on the 2fa page. The EV tracker's false
        // comes second in the list, as "Turn On" on ev_2fa.
        tracker(false).onAction(true);
        tracker(true).onAction(false);

        assertEquals("Turn Off", params.get(0).get("shellapp_tile_cta"));
        assertEquals("2fa", params.get(0).get("shellapp_cvp"));
        assertEquals("Turn On", params.get(1).get("shellapp_tile_cta"));
        assertEquals("ev_2fa", params.get(1).get("shellapp_cvp"));
    }

    @Test
    public void securityTilesShareTheOverviewAreaAndNameTheirItem() {
        SecurityAnalyticsTracker tracker = tracker(false);
        // onRetry reports "Change PIN" and hideLoader reports "Change Password". Both use the
        // Security Overview area.
        tracker.onRetry();
        tracker.hideLoader();

        assertEquals("Change PIN", params.get(0).get("shellapp_tile_cta"));
        assertEquals("Change Password", params.get(1).get("shellapp_tile_cta"));
        assertEquals("Security Overview", params.get(1).get("shellapp_tile_clickarea"));
        assertEquals("security", params.get(1).get("shellapp_cvp"));
    }
}
