/*
 * Sends settings-screen analytics: switch changes and menu clicks as events, and the screen view
 * through trackScreen rather than trackPage. The cvp label is chosen by evConfig.isEv() in
 * getTrackingParams, so the event maps here carry no cvp themselves.
 */
package com.telnono.fireblade.presentation.analytics

import unnamed.AnalyticsTracker
import unnamed.ConfigToggle
import unnamed.AnalyticsClient
import unnamed.ToggleTracker

class SettingsAnalytics(navigationHost: AnalyticsClient, private val evConfig: ConfigToggle) :
    AnalyticsTracker(navigationHost), ToggleTracker {

    /**
     * analytic is the label that trackToggleChange puts into the CTA text.
     */
    enum class ToggleType(val analytic: String) {
        RECEIPT("Receipt Switch"),
        EMAIL("Email Switch"),
        EV_EMAIL("EV Email Switch"),
        SMS_NOTIFICATIONS("SMS Notifications Switch"),
        MESSAGE_INBOX("In-app message"),
        EV_MESSAGE_INBOX("EV In-app message"),
        PRIME_FUEL_EMAIL("Fuel Email"),
        PRIME_FUEL_SMS("Fuel SMS Notifications"),
        PRIME_EV_EMAIL("EV Email"),
        PRIME_EV_SMS("EV SMS Notifications"),
        PRINT_AT_PUMP("Print at pump")
    }

    override fun getTrackingParams(): Map<String, String> {
        return mapOf("shellapp_cvp" to if (evConfig.isEv()) "ev_settings" else "settings")
    }

    /**
     * The CTA joins the label and the new state, e.g. EMAIL switched off gives "Email Switch
     * (off)".
     */
    override fun trackToggleChange(toggleType: ToggleType, isOn: Boolean) {
        trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Settings Screen",
                "shellapp_tile_cta" to "${toggleType.analytic} (${if (isOn) "on" else "off"})"
            )
        )
    }

    override fun trackSettingsScreen() {
        trackScreen("Settings screen", emptyMap())
    }

    /**
     * Uses event "shellapp_menu_click" rather than the tile-click event, with click area "Settings
     * Screen" and the caller's CTA.
     */
    override fun trackMenuClick(cta: String) {
        trackEvent("shellapp_menu_click", mapOf("shellapp_tile_clickarea" to "Settings Screen", "shellapp_tile_cta" to cta))
    }

}
