/*
 * Builds the soft-update view model from a Context that only feeds its navigator; the onboarding
 * analytics and two other collaborators come from the scope in constructor order.
 */
package unnamed

import android.content.Context

import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import com.telnono.fireblade.presentation.softUpdate.SoftUpdateViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SoftUpdateFactory : Function2<Scope, ParametersHolder, SoftUpdateViewModel> {
 override fun invoke(scope: Scope, params: ParametersHolder): SoftUpdateViewModel {
  val (context: Context) = params
  return SoftUpdateViewModel(
   scope.get(),
   scope.get<OnBoardingAnalytics>(),
   SoftUpdateNavigator(context),
   scope.get()
  )
 }
}
