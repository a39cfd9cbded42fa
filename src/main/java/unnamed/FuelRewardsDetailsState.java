package unnamed;

import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsStatusViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * What the Fuel Rewards status details show: the reward and its savings, the banner's title and
 * tier text, the member's tier and the tiers the member qualifies for.
 */
public final class FuelRewardsDetailsState implements Serializable {
    public final String rewardName;
    public final String bonusMessage;
    public final String bannerTitle;
    public final String bannerSubtitle;
    public final FuelRewardsStatusViewModel fuelRewardsMember;
    public final List<FuelRewardsStatusViewModel> qualifications;

    public FuelRewardsDetailsState(String rewardName, String bonusMessage, String bannerTitle, String bannerSubtitle,
            FuelRewardsStatusViewModel fuelRewardsMember, List<FuelRewardsStatusViewModel> qualifications) {
        this.rewardName = rewardName;
        this.bonusMessage = bonusMessage;
        this.bannerTitle = bannerTitle;
        this.bannerSubtitle = bannerSubtitle;
        this.fuelRewardsMember = fuelRewardsMember;
        this.qualifications = qualifications;
    }
}
