package unnamed

import com.telnono.fireblade.presentation.analytics.OffersAnalytics

/** The offer tiles' and carousels' analytics events. */
interface OffersAnalyticsTracker {
    fun trackOfferTileClick(title: String)

    fun trackOfferCtaClick(value: String)

    fun trackCarouselViewAll(offerType: OffersAnalytics.OfferType)
}
