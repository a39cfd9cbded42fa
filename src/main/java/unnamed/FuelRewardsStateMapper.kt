package unnamed

import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsLoggedInP97Type
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The home's Fuel Rewards card without a Fuel Rewards session (declared nowhere; written from its caller, the listed
 * ActionHandler's case 4, over the stored refresh flag): LINKED, a member whose session was refused its refresh, signs
 * in again; NOT_LOGGED signs in or joins.
 */
object FuelRewardsStateMapper : KoinComponent {
    fun map(type: FuelRewardsLoggedInP97Type): FuelRewardsState {
        val strings = get<StringResolver>()
        val subtitle = if (type == FuelRewardsLoggedInP97Type.LINKED) R.string.fuel_rewards_login_token_expired else R.string.usa_homepage_fr_signed_out_subtitle
        return FuelRewardsState(type, null, null, strings.resolve(R.string.usa_homepage_fr_signed_out_title), strings.resolve(subtitle), R.drawable.fuel_rewards_image)
    }
}
