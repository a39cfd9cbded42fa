/*
 * Koin factory function building a LocationNavigator whose only constructor argument is resolved
 * from the scope by its declared type; parameters are unused.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object LocationNavigatorFactory : Function2<Scope, ParametersHolder, LocationNavigator> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): LocationNavigator {
        return parametersHolder.let {
            LocationNavigator(
                scope.get()
            )
        }
    }
}
