package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Builds the presenter from the scope plus one parameter at index 0, which must be a Fragment that
 * also implements BeaconCarWashSelectPurchasedProductView.
 */
object BeaconCarWashSelectPurchasedProductFactory : (Scope, ParametersHolder) -> BeaconCarWashSelectPurchasedProductPresenter {
  /**
   * Fragment.activity is null when the fragment is not attached, so the cast throws if this runs
   * before attachment or after detachment.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = BeaconCarWashSelectPurchasedProductPresenter(
    view = parameters.get<Fragment>(0) as BeaconCarWashSelectPurchasedProductView,
    router = scope.get<BeaconCarWashSelectPurchasedProductRouter>(),
    activityHelper = BeaconCarWashSelectPurchasedProductActivityHelper(parameters.get<Fragment>(0).activity as Activity),
    errorReporter = scope.get<ErrorReporter>(),
  )
}
