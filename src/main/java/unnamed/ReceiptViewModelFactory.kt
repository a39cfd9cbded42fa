/*
 * Builds a ReceiptViewModel whose ReceiptNavigator wraps the fragment's activity; the cast throws
 * when the fragment is detached.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

internal val ReceiptViewModelFactory = factory { (fragment: Fragment) ->
    ReceiptViewModel(
        localDataFlow = get<LocalDataFlow>(),
        analyticsTracker = get<EvAnalyticsTracker>(),
        navigator = ReceiptNavigator(fragment.activity as Activity),
        errorReporter = get<SelectBuilder>()
    )
}
