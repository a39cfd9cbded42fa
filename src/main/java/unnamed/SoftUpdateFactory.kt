package unnamed

import android.content.Context

import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import com.telnono.fireblade.presentation.softUpdate.SoftUpdateViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The navigator is built from the context parameter; the repository and analytics come from the
 * scope.
 */
object SoftUpdateFactory : Function2<Scope, ParametersHolder, SoftUpdateViewModel> {
 override fun invoke(p1: Scope, p2: ParametersHolder): SoftUpdateViewModel {
  val (context: Context) = p2
  return SoftUpdateViewModel(
   p1.get(),
   p1.get<OnBoardingAnalytics>(),
   SoftUpdateNavigator(context),
   p1.get()
  )
 }
}
