package unnamed

import android.content.Context

/**
 * Navigator of the car wash product info screens (the products' details and the wash types, whose
 * presenter calls it RouterSelector); it opens nothing of its own.
 */
class SelectProductInfoNavigator(override val context: Context) : ScreenNavigator, RouterSelector
