/*
 * Creates a SingleDependencyService with its host taken from the Koin scope, inferred from the
 * host parameter's declared type; parameters go unused.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleDependencyServiceFactory : Function2<Scope, ParametersHolder, SingleDependencyService> {
    override fun invoke(scope: Scope, params: ParametersHolder): SingleDependencyService {
        return SingleDependencyService(
            host = scope.get()
        )
    }
}
