package unnamed

import android.content.Context

/**
 * Helper class to create [TermsAndPrivacyViewModel] instances via Koin.
 */
internal class TermsAndPrivacyFactory : Function2<Scope, DefinitionParameters, TermsAndPrivacyViewModel> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): TermsAndPrivacyViewModel {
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
