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
    override fun invoke(p1: Scope, p2: ParametersHolder): PaymentOtpVerificationPresenter {
        val fragment: Fragment = p2.elementAt(0, Fragment::class)
        return PaymentOtpVerificationPresenter(
            p1.get(),
            p1.get(),
            fragment as PaymentOtpView,
            p1.get(),
            ContextLauncher(fragment.activity as Activity),
            p1.get()
        )
    }
}
