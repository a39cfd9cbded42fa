package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The fragment must implement SelectReloadProductView and have an activity for the navigator.
 */
object BeaconCarWashReloadProductFactory : Function2<Scope, ParametersHolder, BeaconCarWashSelectReloadProductPresenter> {
 override fun invoke(p1: Scope, p2: ParametersHolder): BeaconCarWashSelectReloadProductPresenter {
  val (fragment: Fragment) = p2
  return BeaconCarWashSelectReloadProductPresenter(
   loadFormsUseCase = p1.get(),
   repository = p1.get(),
   resultMapper = p1.get(),
   checkoutPaymentMethodsUseCase = p1.get(),
   reloadProductView = fragment as SelectReloadProductView,
   productRepository = p1.get(),
   appNavigator = ContextNavigator(fragment.activity as Activity),
   selectBuilder = p1.get()
  )
 }
}
