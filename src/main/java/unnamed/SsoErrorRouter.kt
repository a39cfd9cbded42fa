package unnamed

import android.app.Activity
import android.content.Context

/**
 * The SSO error screen's router: back closes the screen (the context is the screen's activity).
 */
class SsoErrorRouter(override val context: Context) : ScreenNavigator {

    fun navigateBack() {
        (context as Activity).finish()
    }
}
