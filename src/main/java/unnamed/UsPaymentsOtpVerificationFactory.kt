package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the payment code step's presenter (PaymentOtpVerificationPresenter), as PresentationDependenciesModule
 * names it; the fragment must implement PaymentOtpView and be attached, since its activity is the
 * navigator's.
 */
object UsPaymentsOtpVerificationFactory : Function2<Scope, ParametersHolder, PaymentOtpVerificationPresenter> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentOtpVerificationPresenter {
        val fragment: Fragment = params.elementAt(0, Fragment::class)
        return PaymentOtpVerificationPresenter(
            scope.get(),
            scope.get(),
            fragment as PaymentOtpView,
            scope.get(),
            ContextLauncher(fragment.activity as Activity),
            scope.get()
        )
    }
}
