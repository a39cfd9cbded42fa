package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The fragment must implement USPaymentsReceiptViewTranslator and be attached, since its activity
 * is cast to Activity.
 */
object USPaymentsReceiptFactory : Function2<Scope, ParametersHolder, UsPaymentsPresenter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UsPaymentsPresenter {
        // The first parameter must be a Fragment.
        val (fragment: Fragment) = p2
        return UsPaymentsPresenter(
            view = fragment as USPaymentsReceiptViewTranslator,
            paymentsView = p1.get(),
            navigator = PaymentsRouter(fragment.activity as Activity),
            selectBuilder = p1.get()
        )
    }
}
