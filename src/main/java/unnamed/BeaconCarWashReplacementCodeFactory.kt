package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Parameter 0 must be an attached Fragment implementing BeaconCarWashReplacementCodeView; a
 * detached fragment fails the Activity cast.
 */
internal object BeaconCarWashReplacementCodeFactory :
  (Scope, ParametersHolder) -> BeaconCarWashReplacementCodePresenter {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    BeaconCarWashReplacementCodePresenter(
      repository = scope.get<BeaconCarWashReplacementCodeRepository>(),
      commonRef = scope.get<BeaconCarWashCommonRefC>(),
      view = parameters.get<Fragment>(0) as BeaconCarWashReplacementCodeView,
      interactor = scope.get<BeaconCarWashReplacementCodeInteractor>(),
      activityHelper = BeaconCarWashReplacementCodeActivityHelper(parameters.get<Fragment>(0).activity as Activity),
      errorReporter = scope.get<ErrorReporter>(),
    )
}
