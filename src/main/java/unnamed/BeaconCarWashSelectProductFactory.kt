package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The fragment must implement CartView and be attached, since its activity is cast for the
 * navigator.
 */
object BeaconCarWashSelectProductFactory : Function2<Scope, ParametersHolder, CarWashProductInfoViewModel> {
 override fun invoke(p1: Scope, p2: ParametersHolder): CarWashProductInfoViewModel {
  val (fragment: Fragment) = p2
  return CarWashProductInfoViewModel(
   productInfoView = fragment as CartView,
   catalog = p1.get(),
   appNavigator = SelectProductInfoNavigator(fragment.activity as Activity),
   selectBuilder = p1.get()
  )
 }
}
