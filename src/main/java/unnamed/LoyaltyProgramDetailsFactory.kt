package unnamed

import android.content.Context

/**
 * Helper class to create [LoyaltyProgramDetailsPresenter] instances via Koin.
 */
internal class LoyaltyProgramDetailsFactory : Function2<Scope, DefinitionParameters, LoyaltyProgramDetailsPresenter> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LoyaltyProgramDetailsPresenter {
        // The first parameter must be a Context implementing LoyaltyProgramDetailsViewTranslator,
        // or the cast throws ClassCastException.
        val (context: Context) = parametersHolder
        return LoyaltyProgramDetailsPresenter(
            view = context as LoyaltyProgramDetailsViewTranslator,
            repository = scope.get(),
            loyaltyProgramMapper = scope.get(),
            tracker = scope.get(),
            navigator = LoyaltyProgramNavigator(context),
            errorReporter = scope.get()
        )
    }

    companion object {
        val INSTANCE = LoyaltyProgramDetailsFactory()
    }
}
