package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Parameter 0 must be an attached Fragment implementing BeaconCarWashCheckBalanceViewTranslatorRef;
 * the balance use case and interactor, the state holder, the strings and the flow must all be
 * registered in scope.
 */
internal object BeaconCarWashCheckBalanceFactory :
  (Scope, ParametersHolder) -> BeaconCarWashViewModel {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    BeaconCarWashViewModel(
      scope.get<LoadFormsUseCase>(),
      scope.get<BeaconCarWashBalanceInteractor>(),
      scope.get<BeaconCarWashCommonRefC>(),
      scope.get<StringResolver>(),
      parameters.get<Fragment>(0) as BeaconCarWashCheckBalanceViewTranslatorRef,
      scope.get<NavigationCallbacks>(),
      BeaconCarWashCheckBalanceNavigator(parameters.get<Fragment>(0).activity as Activity),
      scope.get<SelectBuilder>(),
    )
}
