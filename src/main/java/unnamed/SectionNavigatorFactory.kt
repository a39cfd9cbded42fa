/*
 * Builds a SectionNavigator whose single constructor argument is resolved from the Koin scope by
 * type; the passed parameters are ignored.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SectionNavigatorFactory : Function2<Scope, ParametersHolder, SectionNavigator> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): SectionNavigator {
        return parametersHolder.let {
            SectionNavigator(
                scope.get()
            )
        }
    }
}
