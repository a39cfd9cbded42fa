package com.telnono.fireblade.presentation.analytics

import unnamed.AnalyticsTracker
import unnamed.AnalyticsClient

class SSOAnalytics(navigationHost: AnalyticsClient) : AnalyticsTracker(navigationHost) {

    /**
     * The SSO CVP is fixed and does not depend on the EV toggle.
     */
    override fun getTrackingParams(): Map<String, String> {
        return mapOf("shellapp_cvp" to "sso")
    }

    /**
     * Hands the url back with the analytics service's visitor info appended (the SSO widget's
     * openUrlWithAnalytics; written from that caller).
     */
    fun openUrlWithAnalytics(url: String, onUrl: (String) -> Unit) {
        analytics.fetchDeepLink(url) { onUrl(it) }
    }

    /**
     * A click on a Profile tile at the given touch point (the SSO widget's profile edit). No source
     * gives its keys: the app's tile-click event and keys, the tile as its category.
     */
    fun trackProfileTileEventWithTouchPoint(touchPoint: String) {
        trackTileEvent(
            "shellapp_tile_click",
            mapOf("shellapp_tile_category" to "Profile", "shellapp_tile_clickarea" to touchPoint),
        )
    }

    /**
     * A click on a tile's CTA at the given touch point (the SSO widget's save); keys as above.
     */
    fun trackTileEventWithTileCta(tile: String, touchPoint: String, cta: String) {
        trackTileEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_category" to tile,
                "shellapp_tile_clickarea" to touchPoint,
                "shellapp_tile_cta" to cta,
            ),
        )
    }

    /**
     * The action strings are the CTA labels for the invalid-credentials dialog.
     */
    enum class SsoInvalidCredentialsActionEnum(val action: String) {
        DISMISS("Dismiss"),
        RESET_PASSWORD("Reset password")
    }

}
