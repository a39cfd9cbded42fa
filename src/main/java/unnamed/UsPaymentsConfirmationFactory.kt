package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The fragment must implement USPaymentsConfirmationViewTranslator and be attached to an activity.
 */
object UsPaymentsConfirmationFactory : Function2<Scope, ParametersHolder, PaymentsConfirmationPresenter> {
 override fun invoke(p1: Scope, p2: ParametersHolder): PaymentsConfirmationPresenter {
  // The first parameter must be a Fragment.
  val (fragment: Fragment) = p2
  // The navigator casts fragment.activity, which is null on a detached fragment, so the cast would
  // throw there.
  return PaymentsConfirmationPresenter(
   confirmationView = fragment as USPaymentsConfirmationViewTranslator,
   paymentRepository = p1.get(),
   profileLoader = p1.get(),
   fieldsProvider = p1.get(),
   resultCollector = p1.get(),
   confirmationAnalytics = p1.get(),
   checkoutPaymentMethodsUseCase = p1.get(),
   resourceProvider = p1.get(),
   conditionalSetupTask = p1.get(),
   sessionManager = p1.get(),
   legalTracker = p1.get(),
   paymentFlowRepository = p1.get(),
   userProfileFetcher = p1.get(),
   flow3 = p1.get(),
   eGiftBalanceCheckUseCase = p1.get(),
   paymentsView = p1.get(),
   appNavigator = ActivityNavigator(fragment.activity as Activity),
   selectBuilder = p1.get()
  )
 }
}
