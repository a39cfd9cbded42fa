package unnamed

import android.content.Context

/**
 * Navigator of the car wash subscription renewal screen; it opens nothing of its own.
 */
class RenewalNavigator(override val context: Context) : ScreenNavigator
