package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Builds the completion view model; the fragment at parameter zero must implement the completion
 * translator and be attached to an Activity.
 */
object USPaymentsCompletionFactory : BinaryFunction<KoinScope, FactoryParams, UsPaymentsViewModel> {
    override fun invoke(bind: KoinScope, params: FactoryParams): UsPaymentsViewModel {
        val fragment: f = params[0, kType<f>()]
        val paymentView: USPaymentsCompletionTranslator = fragment as USPaymentsCompletionTranslator
        return UsPaymentsViewModel(
            paymentView = paymentView,
            paymentsView = bind.get(),
            navigationBridge = NavigationBridge(fragment.activity as Activity),
            select = bind.get()
        )
    }
}
