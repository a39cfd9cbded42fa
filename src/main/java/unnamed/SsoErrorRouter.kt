package unnamed

import android.app.Activity
import android.content.Context

/**
 * The SSO error screen's router: back closes the screen.
 */
class SsoErrorRouter(private val activity: Activity) : ScreenNavigator {
    override val context: Context
        get() = activity

    fun navigateBack() {
        activity.finish()
    }
}
