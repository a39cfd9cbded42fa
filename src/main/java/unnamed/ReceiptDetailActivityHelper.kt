package unnamed

import android.app.Activity
import android.content.Context

/**
 * The continuity offer details screen's router (declared nowhere; written from the screen's back
 * click; the context is the screen's activity).
 */
class ReceiptDetailActivityHelper(override val context: Context) : ScreenNavigator {

    fun navigateBack() {
        (context as Activity).finish()
    }
}
