/*
 * Builds a DependencyPair; the scope resolves both its first and second values by their declared
 * types.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object DependencyPairFactory2 : BinaryFunction<Scope, ParametersHolder, DependencyPair> {
    override fun invoke(bind: Scope, params: ParametersHolder): DependencyPair = DependencyPair(
        first = bind.get(),
        second = bind.get()
    )
}
