package unnamed

import android.app.Activity
import android.content.Context

/**
 * Navigator of the VoC confirmation screen; close leaves the screen.
 */
class VocFeedbackSuccessRouter(override val context: Context) : ScreenNavigator {
    fun close() {
        (context as Activity).finish()
    }
}
