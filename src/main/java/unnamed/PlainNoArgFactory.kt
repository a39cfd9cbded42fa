/*
 * Supplies a fresh CommandResultFactory, ignoring both scope and parameters.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Factory for a no-arg class.
object PlainNoArgFactory : BinaryFunction<Scope, ParametersHolder, CommandResultFactory> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CommandResultFactory {
        // No instance is shared between calls.
        return CommandResultFactory()
    }
}
