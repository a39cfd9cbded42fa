package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the presenter from the scope plus one parameter at index 0, which must be a Fragment that
 * also implements ShellEventListener (the step's view).
 */
object BeaconCarWashSelectPurchasedProductFactory : (Scope, ParametersHolder) -> CarWashProductPresenter {
  /**
   * Fragment.activity is null when the fragment is not attached, so the cast throws if this runs
   * before attachment or after detachment.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = CarWashProductPresenter(
    parameters.elementAt<Fragment>(0, Fragment::class) as ShellEventListener,
    scope.get<BeaconCarWashSelectPurchasedProductRouter>(),
    LauncherNavigator(parameters.elementAt<Fragment>(0, Fragment::class).activity as Activity),
    scope.get<SelectBuilder>(),
  )
}
