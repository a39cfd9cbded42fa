package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both constructor arguments come from the scope; no parameters are read.
 */
val DependencyPairFactory3: Scope.(ParametersHolder) -> RegistrationConfirmationPresenter = {
    RegistrationConfirmationPresenter(
        get(),
        get()
    )
}
