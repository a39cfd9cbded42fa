/*
 * Supplies a new CountDownTimerManager on each call and uses neither the scope nor the parameters.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object EmptyStateFactory : (Scope, ParametersHolder) -> CountDownTimerManager {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    CountDownTimerManager()
}
