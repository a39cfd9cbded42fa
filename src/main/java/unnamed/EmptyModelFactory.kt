/*
 * Each call returns a new PaymentMethodResources and uses neither the scope nor the parameters.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val emptyModelFactory = { scope: Scope, params: ParametersHolder ->
    PaymentMethodResources()
}
