package unnamed

import android.app.Activity
import android.content.Context

/** Navigator of the Air Miles invalid account error screen. */
class AirmilesInvalidAccountErrorRouter(override val context: Context) : ScreenNavigator {
    fun close() {
        (context as? Activity)?.finish()
    }
}
