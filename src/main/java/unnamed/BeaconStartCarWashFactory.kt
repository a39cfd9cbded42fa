package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Parameter 0 must be a Fragment that implements BeaconStartCarWashViewTranslatorRef and is
 * attached, because its activity is cast to Activity.
 */
internal object BeaconStartCarWashFactory :
  (Scope, ParametersHolder) -> BeaconStartCarWashPresenter {
  /**
   * Every other dependency (the beacon state report, the allowed ids and products loads, the start
   * and the start flow's host) comes from the scope, so each must be registered there or
   * resolution fails.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    BeaconStartCarWashPresenter(
      scope.get<BeaconCarWashRepository>(),
      scope.get<BeaconCarWashRepository>(),
      scope.get<ScopeCollector>(),
      scope.get<SuggestionsFlow>(),
      scope.get<StationQueryTask>(),
      parameters.get<Fragment>(0) as BeaconStartCarWashViewTranslatorRef,
      scope.get<BeaconCarWashStartFlowHost>(),
      BeaconStartCarWashNavigator(parameters.get<Fragment>(0).activity as Activity),
      scope.get<ErrorReporter>(),
    )
}
