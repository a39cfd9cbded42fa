package unnamed

import android.content.Context

/** Navigator of the Citi card pending dialog, over its activity. */
class BuyUnderReviewNavigator(override val context: Context) : ScreenNavigator
