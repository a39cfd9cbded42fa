/*
 * Koin factory definition that builds a RegistrationConfirmationPresenter from two dependencies
 * the scope resolves by type.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RegistrationConfirmationPresenterFactory: Scope.(ParametersHolder) -> RegistrationConfirmationPresenter = {
    RegistrationConfirmationPresenter(
        get(),
        get()
    )
}
