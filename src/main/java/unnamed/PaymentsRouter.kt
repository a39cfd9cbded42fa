package unnamed

import android.content.Context

/**
 * Router of the payment screens: navigates from the screen's activity.
 */
class PaymentsRouter(override val context: Context) : ScreenNavigator
