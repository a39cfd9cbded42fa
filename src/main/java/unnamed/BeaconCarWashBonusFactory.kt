/*
 * Builds the bonus presenter from a Context parameter that acts as its BonusView and feeds the
 * navigator; only the select builder comes from the scope.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BeaconCarWashBonusFactory : Function2<Scope, ParametersHolder, BeaconCarWashBonusPresenter> {
 override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BeaconCarWashBonusPresenter {
  // Casting to BonusView throws unless the context implements it.
  val (context: Context) = parametersHolder
  return BeaconCarWashBonusPresenter(
   bonusView = context as BonusView,
   bonusNavigator = BonusNavigator(context),
   selectBuilder = scope.get()
  )
 }
}
