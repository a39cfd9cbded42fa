/*
 * Three calls report settings events: a toggle with its new state, a screen view and a menu tap.
 */
package unnamed

import com.telnono.fireblade.presentation.analytics.SettingsAnalytics

/** The settings screen's analytics events. */
interface ToggleTracker {
    fun trackToggleChange(toggleType: SettingsAnalytics.ToggleType, isOn: Boolean)

    fun trackSettingsScreen()

    fun trackMenuClick(cta: String)
}
