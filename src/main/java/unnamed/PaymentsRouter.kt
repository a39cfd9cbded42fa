package unnamed

import android.app.Activity
import android.content.Context

/**
 * Router of the payment screens: navigates from the screen's activity.
 */
class PaymentsRouter(override val context: Context) : ScreenNavigator {

    /**
     * The no-stations error's retry: the error screen closes (closeScreen), so the payments flow
     * looks for stations again, and the primary button's loader stops (stopLoader).
     */
    fun retry(stopLoader: () -> Unit, closeScreen: () -> Unit) {
        closeScreen()
        stopLoader()
    }

    /** Leaves the payments flow: its activity finishes. */
    fun cancel() {
        (context as? Activity)?.finish()
    }
}
