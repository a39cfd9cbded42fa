package unnamed

import android.content.Context

/**
 * Navigator of the station locator's search screen: the device's location settings, which the
 * location prompt's settings button opens.
 */
class StationLocatorSearchNavigator(override val context: Context) : ScreenNavigator {

    fun openLocationSettings() {
        ScreenNavigator.ScreenNavigatorHelpers.goToAction(this, "android.settings.LOCATION_SOURCE_SETTINGS", null)
    }
}
