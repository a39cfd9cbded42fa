/*
 * Returns a new SessionHelper per call, built without arguments, so the Koin scope and parameters
 * go unused.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SessionHelperFactory : Function2<Scope, ParametersHolder, SessionHelper> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): SessionHelper {
        return parametersHolder.let {
            SessionHelper(
            )
        }
    }
}
