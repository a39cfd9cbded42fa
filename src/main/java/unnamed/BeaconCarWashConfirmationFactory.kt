package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The fragment must implement ScreenEvents and be attached to an activity. The presenter's other
 * parts come from the scope in its constructor's order; the cart and its flow (CartView) are the
 * flow's, and the navigator is the app's, on the fragment's activity.
 */
object BeaconCarWashConfirmationFactory : Function2<Scope, ParametersHolder, CarWashPresenter> {
 override fun invoke(p1: Scope, p2: ParametersHolder): CarWashPresenter {
  // Supplies the screen events; the car wash view itself comes from the scope.
  val (fragment: Fragment) = p2
  return CarWashPresenter(
   p1.get<SubmitPaymentUseCase>(),
   p1.get<GooglePayRequestUseCase>(),
   p1.get<PaymentStatusUseCase>(),
   p1.get<CarWashTermsUseCase>(),
   p1.get<PassthroughFlow>(),
   p1.get<Refreshable>(),
   fragment as ScreenEvents,
   p1.get<CartView>(),
   CarWashConfirmationNavigator(fragment.activity as Activity),
   p1.get<SelectBuilder>()
  )
 }
}
