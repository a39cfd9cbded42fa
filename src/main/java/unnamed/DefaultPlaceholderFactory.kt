/*
 * Supplies a new EmptyInteractor on each call and uses neither the scope nor the parameters.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DefaultPlaceholderFactory : (Scope, ParametersHolder) -> EmptyInteractor {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    EmptyInteractor()
}
