package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The fragment must implement ScreenEvents and be attached to an activity.
 */
object BeaconCarWashConfirmationFactory : Function2<Scope, ParametersHolder, CarWashPresenter> {
 override fun invoke(p1: Scope, p2: ParametersHolder): CarWashPresenter {
  // Supplies the screen events; the car wash view itself comes from the scope.
  val (fragment: Fragment) = p2
  return CarWashPresenter(
   submitPaymentUseCase = p1.get(),
   legalTracker = p1.get(),
   resourceProvider = p1.get(),
   conditionalSetupTask = p1.get(),
   sessionManager = p1.get(),
   flow3 = p1.get(),
   resultUseCase = p1.get(),
   productCatalog = p1.get(),
   tracker = p1.get<BeaconCarWashService>(),
   screenEvents = fragment as ScreenEvents,
   carWashView = p1.get(),
   appNavigator = CarWashConfirmationNavigator(fragment.activity as Activity),
   selectBuilder = p1.get()
  )
 }
}
