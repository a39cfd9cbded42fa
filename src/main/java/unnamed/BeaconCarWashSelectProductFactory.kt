package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The fragment must implement BindingScreen and be attached, since its activity is cast for the
 * navigator.
 */
object BeaconCarWashSelectProductFactory : Function2<Scope, ParametersHolder, CarWashProductInfoViewModel> {
 override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CarWashProductInfoViewModel {
  val (fragment: Fragment) = parametersHolder
  return CarWashProductInfoViewModel(
   fragment as BindingScreen,
   SelectProductInfoNavigator(fragment.activity as Activity),
   scope.get()
  )
 }
}
