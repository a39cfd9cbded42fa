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
 override fun invoke(p1: Scope, p2: ParametersHolder): CarWashProductInfoViewModel {
  val (fragment: Fragment) = p2
  return CarWashProductInfoViewModel(
   fragment as BindingScreen,
   SelectProductInfoNavigator(fragment.activity as Activity),
   p1.get()
  )
 }
}
