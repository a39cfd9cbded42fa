package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the payment method details' view model: parameter 0 is the attached screen (its
 * PaymentMethodView, and its activity for the router); the payments flow (PaymentsView), the remove
 * and subscription use cases and the invoker come from scope.
 */
internal object PaymentMethodDetailsFactory : BinaryFunction<Scope, ParametersHolder, PaymentMethodViewModel> {
    override fun invoke(bind: Scope, params: ParametersHolder): PaymentMethodViewModel {
        val fragment: Fragment = params.elementAt(0, Fragment::class)
        return PaymentMethodViewModel(
            fragment as PaymentMethodView,
            bind.get(),
            bind.get(),
            bind.get(),
            PaymentsRouter(fragment.activity as Activity),
            bind.get()
        )
    }
}
