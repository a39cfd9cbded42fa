package unnamed

import android.app.Activity
import android.content.Context

/** Navigator of the add eGift card screen: back closes it. */
class AddGiftCardRouter(override val context: Context) : ScreenNavigator {
    fun navigateBack() {
        (context as? Activity)?.finish()
    }
}
