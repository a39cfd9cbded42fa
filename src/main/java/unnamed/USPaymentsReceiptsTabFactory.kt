/*
 * Builds the receipts list presenter from a fragment that must implement ReceiptsListView and be
 * attached, because a null activity fails the cast to Activity.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val usPaymentsReceiptsTabFactory = { scope: Scope, params: ParametersHolder ->
    val (paymentsView: Fragment) = params
    ReceiptListPresenter(
        paymentsView as ReceiptsListView, scope.get(), scope.get(),
        AppNavigator(paymentsView.activity as Activity), scope.get()
    )
}
