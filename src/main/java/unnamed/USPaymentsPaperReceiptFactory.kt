/*
 * Builds a ProvinceLanguageObserver from a Fragment passed as the first Koin parameter, using it
 * as the PaperReceiptContract and its host activity for the PaymentsRouter.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object USPaymentsPaperReceiptFactory : Function2<Scope, ParametersHolder, ProvinceLanguageObserver> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProvinceLanguageObserver {
        // The first parameter must be a Fragment that implements PaperReceiptContract and is
        // attached, since a detached fragment has a null activity and the cast throws.
        val (fragment: Fragment) = params
        return ProvinceLanguageObserver(
            fragment as PaperReceiptContract,
            scope.get(),
            scope.get(),
            PaymentsRouter(fragment.activity as Activity),
            scope.get()
        )
    }
}
