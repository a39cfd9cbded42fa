package unnamed

import android.content.Context

/**
 * Helper class to create [ReacceptTermsPresenter] instances via Koin.
 */
internal class ReacceptTermsFactory : Function2<Scope, DefinitionParameters, ReacceptTermsPresenter> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ReacceptTermsPresenter {
        // The first parameter must be a Context implementing ReacceptTermsViewTranslator, or the
        // cast throws ClassCastException.
        val (context: Context) = parametersHolder
        return ReacceptTermsPresenter(
            view = context as ReacceptTermsViewTranslator,
            reacceptTermsRepository = scope.get(),
            checkSsoUserUseCase = scope.get(),
            navigator = ReAcceptTermsNavigator(context),
            errorReporter = scope.get()
        )
    }

    companion object {
        val INSTANCE = ReacceptTermsFactory()
    }
}
