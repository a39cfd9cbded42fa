package unnamed

import android.app.Activity
import android.content.Context

/**
 * The verify email screen's router: back closes the screen (the context is the screen's activity).
 */
class VerifyEmailRouter(override val context: Context) : ScreenNavigator {

    fun navigateBack() {
        (context as Activity).finish()
    }
}
