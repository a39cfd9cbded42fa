package unnamed

import android.content.Context

/**
 * Navigator of the station locator's filters screen; it opens nothing of its own.
 */
class StationLocatorFiltersNavigator(override val context: Context) : ScreenNavigator
