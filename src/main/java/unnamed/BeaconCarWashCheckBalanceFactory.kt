package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Parameter 0 must be an attached Fragment implementing BeaconCarWashCheckBalanceView; balance
 * repository, interactor and config must all be registered in scope.
 */
internal object BeaconCarWashCheckBalanceFactory :
  (Scope, ParametersHolder) -> BeaconCarWashCheckBalancePresenter {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    BeaconCarWashCheckBalancePresenter(
      balanceRepository = scope.get<BeaconCarWashBalanceRepository>(),
      balanceInteractor = scope.get<BeaconCarWashBalanceInteractor>(),
      repository = scope.get<BeaconCarWashCommonRefC>(),
      view = parameters.get<Fragment>(0) as BeaconCarWashCheckBalanceView,
      config = scope.get<BeaconCarWashCheckBalanceConfig>(),
      activityHelper = BeaconCarWashCheckBalanceActivityHelper(parameters.get<Fragment>(0).activity as Activity),
      errorReporter = scope.get<ErrorReporter>(),
    )
}
