package unnamed

import android.content.Context

/**
 * Router of the car wash history screen, over the activity that shows it.
 */
class HistoryActivityWrapper(private val activity: Context) : CarWashHistoryNavigator {
    override val context: Context
        get() = activity
}
