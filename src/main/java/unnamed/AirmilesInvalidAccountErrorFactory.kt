package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Helper class to create [AirmilesInvalidAccountErrorPresenter] instances via Koin.
 */
internal class AirmilesInvalidAccountErrorFactory : Function2<Scope, ParametersHolder, AirmilesInvalidAccountErrorPresenter> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AirmilesInvalidAccountErrorPresenter {
        // The first parameter must be a Context implementing
        // AirmilesInvalidAccountContract, or the cast throws
        // ClassCastException.
        val (context: Context) = parametersHolder
        return AirmilesInvalidAccountErrorPresenter(
            view = context as AirmilesInvalidAccountContract,
            router = AirmilesInvalidAccountErrorRouter(context),
            errorReporter = scope.get()
        )
    }

    companion object {
        val INSTANCE = AirmilesInvalidAccountErrorFactory()
    }
}
