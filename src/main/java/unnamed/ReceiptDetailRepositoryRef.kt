package unnamed

/**
 * The Fuel Rewards login screen's tracker of its sign-in event and tile taps (register, continue):
 * an AnalyticsTracker under the names the screen calls.
 */
class ReceiptDetailRepositoryRef(analytics: AnalyticsClient) : AnalyticsTracker(analytics) {
    fun trackCustomEvent(eventId: String, params: Map<String, String>) = trackEvent(eventId, params)

    fun trackTileClick(eventId: String, params: Map<String, String>) = trackTileEvent(eventId, params)
}
