package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the Fuel Rewards status details presenter for the screen given as the parameter (its view).
 */
object FuelRewardsStatusDetailsFactory : Function2<Scope, ParametersHolder, FuelRewardsStatusDetailsPresenter> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FuelRewardsStatusDetailsPresenter {
        val (activity: Context) = parametersHolder
        return FuelRewardsStatusDetailsPresenter(activity as ViewStateOwner, FuelRewardsStatusDetailsNavigator(activity), scope.get(), scope.get())
    }
}
