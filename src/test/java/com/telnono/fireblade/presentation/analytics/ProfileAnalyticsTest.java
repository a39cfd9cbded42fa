/*
 * Checks the profile events on a proxy AnalyticsClient and on a ConfigToggle that fixes EV
 * availability per test. The proxy records trackEvent and trackScreen calls as "method:first
 * argument", with their parameter maps, in two lists kept in step. Other client methods are
 * ignored and return null.
 */
package com.telnono.fireblade.presentation.analytics;

import static org.junit.Assert.assertEquals;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import unnamed.ConfigToggle;
import unnamed.AnalyticsClient;

public class ProfileAnalyticsTest {

    private final List<String> calls = new ArrayList<>();
    private final List<Map<String, String>> params = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private ProfileAnalytics analytics(boolean ev) {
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
        return new ProfileAnalytics(host, toggle);
    }

    @Test
    public void loadedPaymentMethodsAreReportedOnePageEachByTheirId() {
        // Two loaded methods give two screen calls with the same name, one per method in list
        // order, and each carries that method's id.
        analytics(false).onPaymentMethodsLoaded(Arrays.asList(
                USPaymentMethodEnum.GOOGLE_PAY.createPaymentMethod(),
                USPaymentMethodEnum.SHELL_BRANDED.createPaymentMethod()));

        assertEquals(Arrays.asList("trackScreen:Profile_Select_payments", "trackScreen:Profile_Select_payments"), calls);
        assertEquals("google_pay", params.get(0).get("shellapp_payments_type"));
        // The SHELL_BRANDED method is reported by the id "citi", not by its enum name.
        assertEquals("citi", params.get(1).get("shellapp_payments_type"));
        assertEquals("profile", params.get(1).get("shellapp_cvp"));
    }

    @Test
    public void selectedPaymentNamesTheEvProfileWhenEvIsOn() {
        // With EV on, the selected PayPal method becomes the tile's call to action, and both the
        // set area and the page read ev_profile.
        analytics(true).onPaymentMethodSelected(USPaymentMethodEnum.PAYPAL);

        assertEquals("trackEvent:shellapp_tile_click", calls.get(0));
        assertEquals("paypal", params.get(0).get("shellapp_tile_cta"));
        assertEquals("ev_profile", params.get(0).get("shellapp_payments_setarea"));
        assertEquals("ev_profile", params.get(0).get("shellapp_cvp"));
    }
}
