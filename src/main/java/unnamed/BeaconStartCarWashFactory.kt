package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Parameter 0 must be a Fragment that implements BeaconStartCarWashView and is attached, because
 * its activity is cast to Activity.
 */
internal object BeaconStartCarWashFactory :
  (Scope, ParametersHolder) -> BeaconStartCarWashPresenter {
  /**
   * Every other dependency, including command, state, navigator and tracker, comes from the scope,
   * so each must be registered there or resolution fails.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    BeaconStartCarWashPresenter(
      interactor = scope.get<BeaconStartCarWashInteractor>(),
      repository = scope.get<BeaconCarWashRepository>(),
      commandRef = scope.get<BeaconCarWashCommand>(),
      stateRef = scope.get<BeaconCarWashState>(),
      navigator = scope.get<BeaconCarWashNavigator>(),
      tracker = scope.get<BeaconCarWashTracker>(),
      view = parameters.get<Fragment>(0) as BeaconStartCarWashView,
      config = scope.get<BeaconStartCarWashConfig>(),
      activityHelper = BeaconStartCarWashActivityHelper(parameters.get<Fragment>(0).activity as Activity),
      errorReporter = scope.get<ErrorReporter>(),
    )
}
