package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The fragment must implement PaymentMethodsView and be attached, since its activity is cast for
 * the navigator.
 */
object UsPaymentsBuyUnderReviewFactory : Function2<Scope, ParametersHolder, USPaymentsEmptyPresenter> {
 override fun invoke(p1: Scope, p2: ParametersHolder): USPaymentsEmptyPresenter {
  val (fragment: Fragment) = p2
  return USPaymentsEmptyPresenter(
   emptyView = fragment as PaymentMethodsView,
   paymentsView = p1.get(),
   buyUnderReviewNavigator = BuyUnderReviewNavigator(fragment.activity as Activity),
   selectBuilder = p1.get()
  )
 }
}
