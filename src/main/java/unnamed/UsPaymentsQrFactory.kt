package unnamed

import androidx.fragment.app.Fragment
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract

/**
 * Builds the presenter for one fragment; every collaborator but the fragment and the poll callback
 * source comes from the scope.
 */
object UsPaymentsQrFactory : Function2<Scope, ParametersHolder, PaymentPresenter> {
 override fun invoke(p1: Scope, p2: ParametersHolder): PaymentPresenter {
  // The first parameter must be a Fragment; destructuring a holder without one fails here.
  val (fragment: Fragment) = p2
  // The fragment doubles as the delayed task scheduler, so it must implement
  // UsPaymentsQRViewTranslator or the cast throws.
  return PaymentPresenter(
   loyaltyRequest = p1.get(),
   paymentProcessor = p1.get(),
   paymentRequest = p1.get(),
   cancelRequest = p1.get(),
   paymentStateCollector = p1.get(),
   appNavigator = p1.get(),
   resourceProvider = p1.get(),
   paymentCheckRequest = p1.get(),
   profileFetchAction = p1.get(),
   resetSessionAction = p1.get(),
   vocPushUseCase = p1.get(),
   delayedTaskScheduler = fragment as UsPaymentsQRViewTranslator,
   paymentsView = p1.get(),
   config = p1.get<InCodeConfigurationContract>(),
   paymentRepository = p1.get(),
   extensionResponseCallbackSource = PollCallbackSource(),
   selectBuilder = p1.get()
  )
 }
}
