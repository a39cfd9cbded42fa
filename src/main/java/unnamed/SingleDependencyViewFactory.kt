/*
 * Creates an AppConfigRepository whose host is resolved from the Koin scope by the parameter's
 * declared type; definition parameters are not read.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleDependencyViewFactory : Function2<Scope, ParametersHolder, AppConfigRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): AppConfigRepository {
        return AppConfigRepository(
            host = scope.get()
        )
    }
}
