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
    override fun invoke(scope: Scope, params: ParametersHolder): BrandedOtpViewModel {
        val (fragment: Fragment) = params
        return BrandedOtpViewModel(
            fragment as ItemListView,
            scope.get(),
            ShellBrandedOtpNavigator(fragment.activity as Activity),
            scope.get()
        )
    }
}
