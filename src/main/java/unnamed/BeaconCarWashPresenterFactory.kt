/*
 * Creates BeaconCarWashPresenterB from the Koin scope, using parameter 0, a Fragment, only for its
 * host activity.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BeaconCarWashPresenterFactory :
  (Scope, ParametersHolder) -> BeaconCarWashPresenterB {
  /**
   * The scoped BeaconCarWashCommonRef must also be a BeaconCarWashPresenterBRepository, and the
   * Fragment must be attached, or a cast throws.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    BeaconCarWashPresenterB(
      interactor = scope.get<BeaconCarWashPresenterDep>(),
      repository = scope.get<BeaconCarWashCommonRef>() as BeaconCarWashPresenterBRepository,
      activityHelper = BeaconCarWashActivityHelperB(parameters.get<Fragment>(0).activity as Activity),
      errorReporter = scope.get<ErrorReporter>(),
    )
}
