package unnamed

import android.app.Activity
import android.content.Context

/**
 * The receipts list's navigator on its activity (usPaymentsReceiptsTabFactory builds it; declared
 * nowhere): it opens nothing of its own.
 */
class USPaymentsReceiptsNavigator(private val activity: Activity) : ReceiptsNavigation {
    override val context: Context
        get() = activity
}
