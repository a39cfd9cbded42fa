package unnamed

import android.app.Activity
import android.content.Context

/** Navigator of the Citi verification methods screen, over its activity. */
class ShellBrandedOtpNavigator(override val context: Context) : ScreenNavigator {
    /** Leaves the screen as the back key does. */
    fun closeRewards() {
        (context as Activity).onBackPressed()
    }
}
