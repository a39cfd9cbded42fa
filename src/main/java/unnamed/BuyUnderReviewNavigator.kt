package unnamed

import android.app.Activity
import android.content.Context

/** Navigator of the Citi card pending dialog, over its activity. */
class BuyUnderReviewNavigator(override val context: Context) : ScreenNavigator {
    /** Leaves the dialog as the back key does. */
    fun navigateBack() {
        (context as Activity).onBackPressed()
    }
}
