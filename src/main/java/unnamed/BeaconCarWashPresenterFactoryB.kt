/*
 * Creates BeaconCarWashPresenterC from two scoped interactors, the shared repository and the error
 * reporter, using parameter 0, a Fragment, only for its host activity.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BeaconCarWashPresenterFactoryB :
  (Scope, ParametersHolder) -> BeaconCarWashPresenterC {
  /**
   * The scoped BeaconCarWashCommonRef must also be a BeaconCarWashPresenterCRepository, and the
   * Fragment must be attached, or a cast throws.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    BeaconCarWashPresenterC(
      interactorA = scope.get<BeaconCarWashDepA>(),
      interactorB = scope.get<BeaconCarWashDepB>(),
      repository = scope.get<BeaconCarWashCommonRef>() as BeaconCarWashPresenterCRepository,
      activityHelper = BeaconCarWashActivityHelperC(parameters.get<Fragment>(0).activity as Activity),
      errorReporter = scope.get<ErrorReporter>(),
    )
}
