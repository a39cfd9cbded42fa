package unnamed

import android.app.Activity
import android.content.Context

/** Navigation of the EV session-ended screen: its button closes the recharge flow. */
class EvRechargeSessionEndedNavigator(private val activity: Activity) : ScreenNavigator {
    override val context: Context
        get() = activity

    fun finish() {
        activity.finish()
    }
}
