package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Parameter 0 must be an attached Fragment that implements Clearable, because it is passed as the
 * view model's view.
 */
internal object BeaconCarWashInProgressFactory :
  (Scope, ParametersHolder) -> CarWashInProgressViewModel {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    CarWashInProgressViewModel(
      repository = scope.get<BeaconCarWashRepository>(),
      view = parameters.get<Fragment>(0) as Clearable,
      interactor = scope.get<BeaconCarWashInProgressInteractor>(),
      activityHelper = BeaconCarWashInProgressActivityHelper(parameters.get<Fragment>(0).activity as Activity),
      errorReporter = scope.get<ErrorReporter>(),
    )
}
