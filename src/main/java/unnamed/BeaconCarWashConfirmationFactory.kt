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
 override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CarWashPresenter {
  // Supplies the screen events; the car wash view itself comes from the scope.
  val (fragment: Fragment) = parametersHolder
  return CarWashPresenter(
   scope.get<SubmitPaymentUseCase>(),
   scope.get<GooglePayRequestUseCase>(),
   scope.get<PaymentStatusUseCase>(),
   scope.get<CarWashTermsUseCase>(),
   scope.get<PassthroughFlow>(),
   scope.get<Refreshable>(),
   fragment as ScreenEvents,
   scope.get<CartView>(),
   CarWashConfirmationNavigator(fragment.activity as Activity),
   scope.get<SelectBuilder>()
  )
 }
}
