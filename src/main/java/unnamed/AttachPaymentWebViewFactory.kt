package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the card web form's presenter: parameter 0 is the attached screen (its
 * AttachPaymentWebViewCallbacks, and its activity for the router); the payments flow (PaymentsView),
 * the use cases, the fraud session collector and the invoker come from scope.
 */
internal object AttachPaymentWebViewFactory : BinaryFunction<Scope, ParametersHolder, UsPaymentPresenter> {
    override fun invoke(bind: Scope, params: ParametersHolder): UsPaymentPresenter {
        val fragment: Fragment = params.elementAt(0, Fragment::class)
        return UsPaymentPresenter(
            fragment as AttachPaymentWebViewCallbacks,
            bind.get(),
            bind.get(),
            bind.get(),
            bind.get(),
            bind.get(),
            PaymentsRouter(fragment.activity as Activity),
            bind.get()
        )
    }
}
