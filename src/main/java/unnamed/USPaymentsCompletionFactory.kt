package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the completion view model; the fragment at parameter zero must implement PaymentView
 * and be attached to an Activity.
 */
object USPaymentsCompletionFactory : BinaryFunction<Scope, ParametersHolder, UsPaymentsViewModel> {
    override fun invoke(bind: Scope, params: ParametersHolder): UsPaymentsViewModel {
        val fragment: Fragment = params.get(0)
        val paymentView: PaymentView = fragment as PaymentView
        return UsPaymentsViewModel(
            paymentView,
            bind.get(),
            NavigationBridge(fragment.activity as Activity),
            bind.get()
        )
    }
}
