/*
 * Each method is a single call on the AnalyticsClient. User tracking maps to setUserIdentity, and
 * no parameters are added.
 */
package unnamed

import com.telnono.fireblade.presentation.analytics.AnalyticsAuthenticationState

/**
 * A screen's analytics calls handed on to the app's analytics service.
 */
class AnalyticsTrackerImpl(private val analytics: AnalyticsClient) {
    fun trackEvent(eventId: String, params: Map<String, String>) {
        analytics.trackEvent(eventId, params)
    }

    fun trackUser(userId: String, state: AnalyticsAuthenticationState) {
        analytics.setUserIdentity(userId, state)
    }

    fun trackScreen(screenName: String, params: Map<String, String>) {
        // The client's trackScreen needs a LinkedHashMap, so the map is copied here, while
        // trackEvent takes any Map.
        analytics.trackScreen(screenName, LinkedHashMap(params))
    }
}
