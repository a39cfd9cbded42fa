package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the verification methods presenter; the fragment must implement ItemListView and be
 * attached, since its activity is cast for the navigator.
 */
object USPaymentsVerificationMethodsFactory : Function2<Scope, ParametersHolder, BrandedOtpViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BrandedOtpViewModel {
        val (fragment: Fragment) = p2
        return BrandedOtpViewModel(
            fragment as ItemListView,
            p1.get(),
            ShellBrandedOtpNavigator(fragment.activity as Activity),
            p1.get()
        )
    }
}
