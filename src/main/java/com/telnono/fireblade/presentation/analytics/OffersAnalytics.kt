/*
 * Sends click analytics for offer tiles and the offers carousel through the inherited trackEvent,
 * each under a fixed event name with a map of shellapp_ keys. Every label that differs between EV
 * and the regular homepage is chosen by calling evConfig.isEv() at send time, so a flag change
 * shows up on the next event.
 */
package com.telnono.fireblade.presentation.analytics

import unnamed.AnalyticsTracker
import unnamed.ConfigToggle
import unnamed.AnalyticsClient
import unnamed.OffersAnalyticsTracker

class OffersAnalytics(navigationHost: AnalyticsClient, private val evConfig: ConfigToggle) :
    AnalyticsTracker(navigationHost),OffersAnalyticsTracker {

    /**
     * Returns no class-wide params, so each event map below sets shellapp_cvp itself.
     */
    override fun getTrackingParams(): Map<String, String> = mapOf()

    override fun trackOfferTileClick(title: String) {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to if (evConfig.isEv()) "ev_homepage" else "homepage",
                "shellapp_tile_clickarea" to "Personal_Offer_$title",
                "shellapp_tile_cta" to "Offer details"
            )
        )
    }

    /**
     * Unlike trackOfferTileClick, the click area here is the homepage label and the CTA is the
     * caller's text; e.g. EV on with value "Details" gives clickarea "EV homepage" and cta
     * "Details".
     */
    override fun trackOfferCtaClick(value: String) {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to if (evConfig.isEv()) "ev_homepage" else "homepage" ,
                "shellapp_tile_clickarea" to  if (evConfig.isEv()) "EV homepage" else "homepage",
                "shellapp_tile_cta" to value
            )
        )
    }

    override fun trackCarouselViewAll(offerType: OfferType) {
        trackEvent(
            "shellapp_loyalty_carousel_viewall",
            mapOf(
                "shellapp_cvp" to if (evConfig.isEv()) "ev_homepage" else "homepage",
                "shellapp_tile_clickarea" to  if (evConfig.isEv()) "EV homepage" else "homepage",
                "shellapp_loyalty_carousel_type" to when {
                    // With EV on, the carousel type is always "The Scoop View All" and offerType
                    // is ignored; otherwise it is offerType.value, e.g. LOCAL gives "Local
                    // offers".
                    evConfig.isEv() -> "The Scoop View All"
                    else -> offerType.value
                }
            )
        )
    }

    /**
     * The value strings are what trackCarouselViewAll sends as the carousel type.
     */
    enum class OfferType(val value: String) {
        NATIONAL("National offers"),
        NEWS_PRODUCTS("Scoop"),
        LOCAL("Local offers"),
        NO_FR("Non FR offers"),
        PERSONAL("Personal offers"),
        IN_STORE("instore offers"),
        THE_SCOOP("The Scoop")
    }

}
