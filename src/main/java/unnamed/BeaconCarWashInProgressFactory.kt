/*
 * Builds a CarWashInProgressViewModel for Koin, taking the repository, info provider and error
 * reporter from the scope and the rest from the Fragment given as parameter 0.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BeaconCarWashInProgressFactory :
  (Scope, ParametersHolder) -> CarWashInProgressViewModel {
  /**
   * The Fragment must implement Clearable and be attached, or a cast throws.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    CarWashInProgressViewModel(
      scope.get<BeaconCarWashRepository>(),
      parameters.get<Fragment>(0) as Clearable,
      scope.get<CarWashInfoProvider>(),
      NavigationBridge(parameters.get<Fragment>(0).activity as Activity),
      scope.get<ErrorReporter>(),
    )
}
