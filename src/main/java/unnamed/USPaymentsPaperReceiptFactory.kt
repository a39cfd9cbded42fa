package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The fragment must implement USPaymentsPaperReceiptViewTranslator and be attached, else a cast
 * throws.
 */
object USPaymentsPaperReceiptFactory : Function2<Scope, ParametersHolder, ProvinceLanguageObserver> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProvinceLanguageObserver {
        // The first parameter must be a Fragment.
        val (fragment: Fragment) = p2
        return ProvinceLanguageObserver(
            fragment as PaperReceiptContract,
            p1.get(),
            p1.get(),
            PaymentsRouter(fragment.activity as Activity),
            p1.get()
        )
    }
}
