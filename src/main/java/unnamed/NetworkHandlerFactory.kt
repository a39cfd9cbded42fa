/*
 * Builds a NetworkHandler; the scope resolves its single constructor argument by type.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object NetworkHandlerFactory : BinaryFunction<Scope, ParametersHolder, NetworkHandler> {
    override fun invoke(bind: Scope, params: ParametersHolder): NetworkHandler = NetworkHandler(bind.get())
}
