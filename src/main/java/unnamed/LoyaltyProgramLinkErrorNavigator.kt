package unnamed

import android.app.Activity
import android.content.Context

/** Navigator of the loyalty program link error screen. */
class LoyaltyProgramLinkErrorNavigator(override val context: Context) : ScreenNavigator {
    fun close() {
        (context as? Activity)?.finish()
    }
}
