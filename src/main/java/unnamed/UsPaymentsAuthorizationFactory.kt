/*
 * Builds the payments authorization view model for one fragment, which must implement
 * PaymentsScreen and be attached to a BaseActivity; four collaborators come from the scope.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object UsPaymentsAuthorizationFactory : Function2<Scope, ParametersHolder, PaymentsAuthorizationViewModel> {
 override fun invoke(scope: Scope, params: ParametersHolder): PaymentsAuthorizationViewModel {
  val (fragment: Fragment) = params
  // A detached fragment has a null activity, so the BaseActivity cast throws.
  return PaymentsAuthorizationViewModel(
   fragment as PaymentsScreen,
   scope.get(),
   scope.get(),
   scope.get(),
   PaymentsAuthorizationNavigator(fragment.activity as BaseActivity),
   scope.get()
  )
 }
}
