/*
 * Returns a new AsyncLoader on each invocation of this Koin factory function, taking nothing from
 * the scope or the parameters.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AsyncLoaderFactory : Function2<Scope, ParametersHolder, AsyncLoader> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): AsyncLoader {
        return parametersHolder.let {
            AsyncLoader(
            )
        }
    }
}
