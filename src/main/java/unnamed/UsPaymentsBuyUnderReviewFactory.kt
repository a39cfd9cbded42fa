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
 override fun invoke(scope: Scope, params: ParametersHolder): USPaymentsEmptyPresenter {
  val (fragment: Fragment) = params
  return USPaymentsEmptyPresenter(
   fragment as USPaymentsEmptyView,
   scope.get(),
   BuyUnderReviewNavigator(fragment.activity as Activity),
   scope.get()
  )
 }
}
