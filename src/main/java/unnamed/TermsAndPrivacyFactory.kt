package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Helper class to create [TermsAndPrivacyViewModel] instances via Koin.
 */
internal class TermsAndPrivacyFactory : Function2<Scope, ParametersHolder, TermsAndPrivacyViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TermsAndPrivacyViewModel {
        // The first parameter must be a Context implementing TermsAndPrivacyView, or the
        // cast throws.
        val (context: Context) = parametersHolder
        return TermsAndPrivacyViewModel(
            dialog = context as TermsAndPrivacyView,
            navigator = TermsandPrivacyNavigator(context),
            termsandPrivacyRepository = scope.get(),
            errorReporter = scope.get()
        )
    }

    companion object {
        val INSTANCE = TermsAndPrivacyFactory()
    }
}
