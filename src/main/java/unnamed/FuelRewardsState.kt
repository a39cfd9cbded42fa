package unnamed

import com.telnono.b2c.designsystem.label.ShellLabel
import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsLoggedInP97Type

/**
 * The home's Fuel Rewards card state (declared nowhere in the sources; written from its readers: the home tab's
 * signed-out card, ShellCardModular's label, title, subtitle and image, and FuelRewardsStateHandler's logged-in type).
 */
data class FuelRewardsState(
    val loggedInType: FuelRewardsLoggedInP97Type,
    val tier: String?,
    val mainLabelColor: ShellLabel.LabelBackgroundColor?,
    val title: String?,
    val subtitle: String?,
    val mainImage: Int,
)
