/*
 * Checks the settings events on a proxy AnalyticsClient and on a ConfigToggle that fixes EV
 * availability per instance. The proxy records trackEvent and trackScreen calls as "method:first
 * argument", with their parameter maps, in two lists kept in step.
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

public class SettingsAnalyticsTest {

    private final List<String> calls = new ArrayList<>();
    private final List<Map<String, String>> params = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private SettingsAnalytics analytics(boolean ev) {
        AnalyticsClient host = (AnalyticsClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("trackEvent") || method.getName().equals("trackScreen")) {
                        calls.add(method.getName() + ":" + args[0]);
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
        return new SettingsAnalytics(host, toggle);
    }

    @Test
    public void toggleChangeNamesTheSwitchAndItsNewState() {
        SettingsAnalytics analytics = analytics(false);
        // Each call gives one tile click whose call to action is the switch's label plus its new
        // state. RECEIPT with true reads "Receipt Switch (on)", and EV_EMAIL with false reads "EV
        // Email Switch (off)".
        analytics.trackToggleChange(SettingsAnalytics.ToggleType.RECEIPT, true);
        analytics.trackToggleChange(SettingsAnalytics.ToggleType.EV_EMAIL, false);

        assertEquals("trackEvent:shellapp_tile_click", calls.get(0));
        assertEquals("Receipt Switch (on)", params.get(0).get("shellapp_tile_cta"));
        assertEquals("EV Email Switch (off)", params.get(1).get("shellapp_tile_cta"));
        assertEquals("Settings Screen", params.get(1).get("shellapp_tile_clickarea"));
    }

    @Test
    public void everyCallCarriesTheSettingsCvpOfTheEvToggle() {
        // Two instances, EV off and then EV on, record into the same lists. Index 0 is therefore
        // the screen call and index 1 the menu click.
        analytics(false).trackSettingsScreen();
        analytics(true).trackMenuClick("Help");

        assertEquals("trackScreen:Settings screen", calls.get(0));
        assertEquals("settings", params.get(0).get("shellapp_cvp"));
        assertEquals("trackEvent:shellapp_menu_click", calls.get(1));
        // Only the EV toggle decides the page: settings without EV, ev_settings with it.
        assertEquals("ev_settings", params.get(1).get("shellapp_cvp"));
    }
}
