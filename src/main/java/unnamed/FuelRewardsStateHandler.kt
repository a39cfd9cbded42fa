/*
 * Acts on a fuel rewards state by its logged-in type. A not-logged state navigates the fragment's
 * view model back and records that it was not logged in. A linked state records an expanded event
 * with true. Every other type does nothing.
 */
package unnamed

import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsLoggedInP97Type

class FuelRewardsStateHandler(private val state: FuelRewardsState, private val fragment: HomeFragment) :
    () -> Unit {
    override fun invoke() {
        when (state.loggedInType) {
            FuelRewardsLoggedInP97Type.NOT_LOGGED -> {
                // The view model is read once, so navigation and tracking go through the same
                // instance.
                val viewModel = fragment.viewModel
                viewModel.navigator.back()
                viewModel.fuelRewardsTracker.trackNotLogged()
            }
            FuelRewardsLoggedInP97Type.LINKED -> {
                fragment.viewModel.fuelRewardsTracker.trackExpanded(true)
            }
            else -> {
            }
        }
    }
}
