package unnamed

import android.content.Context

/**
 * Navigator of the car wash product info screen; it opens nothing of its own.
 */
class SelectProductInfoNavigator(override val context: Context) : ScreenNavigator
