/*
 * Builds a PinCallbackPresenter from two positional Koin parameters, PinCallbacks first and
 * ErrorBus second, plus one collaborator resolved from the scope; swapping their order breaks the
 * casts.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object PinCallbackPresenterFactory : Function2<Scope, ParametersHolder, PinCallbackPresenter> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): PinCallbackPresenter {
        return parametersHolder.let { (pinCallbacks: PinCallbacks, errorBus: ErrorBus) ->
            PinCallbackPresenter(
                pinCallbacks,
                errorBus,
                scope.get()
            )
        }
    }
}
