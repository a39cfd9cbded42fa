package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the Fuel Rewards status details presenter for the screen given as the parameter (its view).
 */
object FuelRewardsStatusDetailsFactory : Function2<Scope, ParametersHolder, FuelRewardsStatusDetailsPresenter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FuelRewardsStatusDetailsPresenter {
        val (activity: Context) = p2
        return FuelRewardsStatusDetailsPresenter(activity as ViewStateOwner, FuelRewardsStatusDetailsNavigator(activity), p1.get(), p1.get())
    }
}
