package unnamed

import android.app.Activity
import android.content.Context

/**
 * The continuity offer details screen's router (declared nowhere; written from the screen's back
 * click; the context is the screen's activity). The receipt detail's view model
 * (ReceiptDetailsViewModel) has it as its router and its navigator, its ReceiptDetailsRouterProvider
 * and ReceiptDetailsNavigator (declared nowhere, the same calls).
 */
class ReceiptDetailActivityHelper(override val context: Context) : ScreenNavigator {

    fun navigateBack() {
        (context as Activity).finish()
    }
}
