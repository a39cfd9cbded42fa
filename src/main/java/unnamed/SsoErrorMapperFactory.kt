/*
 * Returns a new SsoErrorMapper per call, built without arguments, so the Koin scope and parameters
 * go unused.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SsoErrorMapperFactory : Function2<Scope, ParametersHolder, SsoErrorMapper> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): SsoErrorMapper {
        return parametersHolder.let {
            SsoErrorMapper(
            )
        }
    }
}
