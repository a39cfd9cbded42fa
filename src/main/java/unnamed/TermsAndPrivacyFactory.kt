package unnamed

import android.content.Context

/**
 * Helper class to create [TermsandPrivacyPresenter] instances via Koin.
 */
internal class TermsAndPrivacyFactory : Function2<Scope, DefinitionParameters, TermsandPrivacyPresenter> {

    /**
     * Suppresses the compiler warning on the repository cast below. At runtime the cast still
     * throws unless the bound TermsAndPrivacyRepository also implements TermsandPrivacyUseCase.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): TermsandPrivacyPresenter {
        // The first parameter must be a Context implementing TermsAndPrivacyViewTranslator, or the
        // cast throws.
        val (context: Context) = parametersHolder
        return TermsandPrivacyPresenter(
            dialog = context as TermsAndPrivacyViewTranslator,
            navigator = TermsandPrivacyNavigator(context),
            termsandPrivacyRepository = scope.get<TermsAndPrivacyRepository>() as TermsandPrivacyUseCase,
            errorReporter = scope.get()
        )
    }

    companion object {
        val INSTANCE = TermsAndPrivacyFactory()
    }
}
