/*
 * Checks the payment error event on a proxy AnalyticsClient and on a ConfigToggle with EV off. The
 * proxy records trackEvent and trackScreen calls as "method:first argument", with their parameter
 * maps.
 */
package com.telnono.fireblade.presentation.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import unnamed.ConfigToggle;
import unnamed.AnalyticsClient;

public class USPaymentsAnalyticsTest {

    private final List<String> calls = new ArrayList<>();
    private final List<Map<String, String>> params = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private USPaymentsAnalytics analytics(boolean ev) {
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
        return new USPaymentsAnalytics(host, toggle);
    }

    @Test
    public void paymentErrorJoinsTheStatusWordsAndSendsNoEmptyGsdId() {
        // The status "Card declined" becomes the event id "Payments_Card_declined": its words are
        // joined by underscores after the Payments prefix. The empty second argument leaves GSD_ID
        // out of the map altogether.
        analytics(false).trackPaymentError("Card declined", "");

        assertEquals(Collections.singletonList("trackEvent:Payments_Card_declined"), calls);
        assertEquals("Card declined", params.get(0).get("shellapp_errorStatus"));
        assertFalse(params.get(0).containsKey("GSD_ID"));
        // The page value here is the capitalised "Payments".
        assertEquals("Payments", params.get(0).get("shellapp_cvp"));
    }
}
