/*
 * Builds a NetworkDependency around a network state provider that the scope resolves by type.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object NetworkDependentFactory : BinaryFunction<Scope, ParametersHolder, NetworkDependency> {
    override fun invoke(bind: Scope, params: ParametersHolder): NetworkDependency = NetworkDependency(
        networkStateProvider = bind.get()
    )
}
