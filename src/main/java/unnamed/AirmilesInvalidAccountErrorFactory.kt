package unnamed

import android.content.Context

/**
 * Helper class to create [AirmilesInvalidAccountErrorPresenter] instances via Koin.
 */
internal class AirmilesInvalidAccountErrorFactory : Function2<Scope, DefinitionParameters, AirmilesInvalidAccountErrorPresenter> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AirmilesInvalidAccountErrorPresenter {
        // The first parameter must be a Context implementing
        // AirmilesInvalidAccountErrorPresenterViewTranslator, or the cast throws
        // ClassCastException.
        val (context: Context) = parametersHolder
        return AirmilesInvalidAccountErrorPresenter(
            view = context as AirmilesInvalidAccountErrorPresenterViewTranslator,
            router = AirmilesInvalidAccountErrorRouter(context),
            errorReporter = scope.get()
        )
    }

    companion object {
        val INSTANCE = AirmilesInvalidAccountErrorFactory()
    }
}
