package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The fragment serves as the view model state, so it must implement PaymentsScreen.
 */
object UsPaymentsAuthorizationFactory : Function2<Scope, ParametersHolder, PaymentsAuthorizationViewModel> {
 override fun invoke(p1: Scope, p2: ParametersHolder): PaymentsAuthorizationViewModel {
  val (fragment: Fragment) = p2
  // touches the companion object, initializing the view model class early
  PaymentsAuthorizationViewModel.Companion
  // Needs an attached fragment: a null activity makes the navigator cast throw.
  return PaymentsAuthorizationViewModel(
   state = fragment as PaymentsScreen,
   paymentsView = p1.get(),
   paymentProcessor = p1.get(),
   profileFetchAction = p1.get(),
   appNavigator = PaymentsAuthorizationNavigator(fragment.activity as Activity),
   selectBuilder = p1.get()
  )
 }
}
