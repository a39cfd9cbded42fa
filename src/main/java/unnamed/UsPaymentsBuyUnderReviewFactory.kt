package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The fragment must implement USPaymentsEmptyView and be attached, since its activity is cast for
 * the navigator.
 */
object UsPaymentsBuyUnderReviewFactory : Function2<Scope, ParametersHolder, USPaymentsEmptyPresenter> {
 override fun invoke(p1: Scope, p2: ParametersHolder): USPaymentsEmptyPresenter {
  val (fragment: Fragment) = p2
  return USPaymentsEmptyPresenter(
   fragment as USPaymentsEmptyView,
   p1.get(),
   BuyUnderReviewNavigator(fragment.activity as Activity),
   p1.get()
  )
 }
}
