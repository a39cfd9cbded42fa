package unnamed

import android.app.Activity

/**
 * Reports a web (https) link that opened the app to the analytics service before the splash
 * routes it. Looked up with the splash activity as its parameter.
 */
class EventLinkHandler(private val activity: Activity, private val analytics: AnalyticsClient) {
    fun onError(link: String) {
        analytics.trackEvent("shellapp_deeplink", mapOf("shellapp_deeplink_url" to link))
    }
}
