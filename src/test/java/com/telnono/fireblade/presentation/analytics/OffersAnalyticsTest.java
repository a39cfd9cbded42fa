/*
 * Checks the offers events by building OffersAnalytics on a proxy AnalyticsClient that records
 * each trackEvent call, and on a ConfigToggle whose EV availability is fixed per test. Event ids
 * and parameter maps go into two lists kept in step, so index i of one belongs to index i of the
 * other. Calls to other client methods are dropped.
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

public class OffersAnalyticsTest {

    /**
     * Event ids in call order, paired by index with eventParams.
     */
    private final List<String> eventIds = new ArrayList<>();
    private final List<Map<String, String>> eventParams = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private OffersAnalytics analytics(boolean ev) {
        AnalyticsClient host = (AnalyticsClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("trackEvent")) {
                        eventIds.add((String) args[0]);
                        eventParams.add((Map<String, String>) args[1]);
                    }
                    return null;
                });
        // Only isEvAvailable varies; the EV override is always null and the Canada flag always
        // false.
        ConfigToggle toggle = new ConfigToggle() {
            public Boolean getEvOverride() { return null; }
            public void setEvOverride(Boolean evOverride) { }
            public boolean isEvAvailable() { return ev; }
            public boolean isCanadaEvAvailable() { return false; }
        };
        return new OffersAnalytics(host, toggle);
    }

    @Test
    public void carouselViewAllReportsTheOfferTypeOnTheHomepage() {
        analytics(false).trackCarouselViewAll(OffersAnalytics.OfferType.LOCAL);

        assertEquals("shellapp_loyalty_carousel_viewall", eventIds.get(0));
        assertEquals("Local offers", eventParams.get(0).get("shellapp_loyalty_carousel_type"));
        assertEquals("homepage", eventParams.get(0).get("shellapp_cvp"));
        assertEquals("homepage", eventParams.get(0).get("shellapp_tile_clickarea"));
    }

    @Test
    public void carouselViewAllInEvModeAlwaysReportsTheScoop() {
        // This is the same LOCAL type as the first test, yet with EV on the carousel type becomes
        // "The Scoop View All" and both page values switch to their EV forms.
        analytics(true).trackCarouselViewAll(OffersAnalytics.OfferType.LOCAL);

        assertEquals("The Scoop View All", eventParams.get(0).get("shellapp_loyalty_carousel_type"));
        assertEquals("ev_homepage", eventParams.get(0).get("shellapp_cvp"));
        assertEquals("EV homepage", eventParams.get(0).get("shellapp_tile_clickarea"));
    }

    @Test
    public void offerTileClickNamesThePersonalOfferByItsTitle() {
        // The title "Summer" is given the prefix "Personal_Offer_", which yields
        // "Personal_Offer_Summer".
        analytics(true).trackOfferTileClick("Summer");

        assertEquals("shellapp_tile_click", eventIds.get(0));
        assertEquals("Personal_Offer_Summer", eventParams.get(0).get("shellapp_tile_clickarea"));
        assertEquals("Offer details", eventParams.get(0).get("shellapp_tile_cta"));
        assertEquals("ev_homepage", eventParams.get(0).get("shellapp_cvp"));
    }
}
