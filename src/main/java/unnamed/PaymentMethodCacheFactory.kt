/*
 * Returns a new PaymentMethodCache on every call of this function, built with no arguments from
 * the scope or parameters.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object PaymentMethodCacheFactory : Function2<Scope, ParametersHolder, PaymentMethodCache> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentMethodCache {
        return parametersHolder.let {
            PaymentMethodCache(
            )
        }
    }
}
