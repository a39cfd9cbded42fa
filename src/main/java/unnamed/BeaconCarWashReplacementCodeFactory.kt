/*
 * Creates BeaconCarWashReplacementCodePresenter from four scoped dependencies and parameter 0, a
 * Fragment that serves as the ReplacementCodeView and supplies the navigator's activity.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BeaconCarWashReplacementCodeFactory :
  (Scope, ParametersHolder) -> BeaconCarWashReplacementCodePresenter {
  /**
   * The Fragment must implement ReplacementCodeView and be attached to an activity, or a cast
   * throws.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    BeaconCarWashReplacementCodePresenter(
      scope.get<BeaconCarWashReplacementCodeRepository>(),
      scope.get<BeaconCarWashCommonRefC>(),
      parameters.get<Fragment>(0) as ReplacementCodeView,
      scope.get<BeaconCarWashReplacementCodeInteractor>(),
      BeaconStartCarWashNavigator(parameters.get<Fragment>(0).activity as Activity),
      scope.get<ErrorReporter>(),
    )
}
