/*
 * Constructs a PaymentMethodNonceMapper with no arguments; neither the Koin scope nor the passed
 * parameters are consulted.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object PaymentMethodNonceMapperFactory : Function2<Scope, ParametersHolder, PaymentMethodNonceMapper> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentMethodNonceMapper {
        return parametersHolder.let {
            PaymentMethodNonceMapper(
            )
        }
    }
}
