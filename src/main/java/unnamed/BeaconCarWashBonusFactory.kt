package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The context passed in must implement BonusView, since it serves as the presenter's view.
 */
object BeaconCarWashBonusFactory : Function2<Scope, ParametersHolder, BeaconCarWashBonusPresenter> {
 override fun invoke(p1: Scope, p2: ParametersHolder): BeaconCarWashBonusPresenter {
  // The same context also feeds the navigator.
  val (context: Context) = p2
  return BeaconCarWashBonusPresenter(
   bonusView = context as BonusView,
   bonusNavigator = BonusNavigator(context),
   selectBuilder = p1.get()
  )
 }
}
