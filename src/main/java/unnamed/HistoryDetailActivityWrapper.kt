package unnamed

import android.content.Context

/**
 * Router of the car wash history detail screen, over the activity that shows it.
 */
class HistoryDetailActivityWrapper(private val activity: Context) : BeaconCarWashHistoryRouter {
    override val context: Context
        get() = activity
}
