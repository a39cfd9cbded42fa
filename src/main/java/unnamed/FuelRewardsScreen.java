package unnamed;

import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier;

import java.io.Serializable;

/**
 * Arguments of the choose-reward screen: the amount, the reward value and the fuel rewards tier.
 */
public final class FuelRewardsScreen implements Serializable {
    public final double amount;
    public final double rewardValue;
    public final FuelRewardsTier tier;

    public FuelRewardsScreen(double amount, double rewardValue, FuelRewardsTier tier) {
        this.amount = amount;
        this.rewardValue = rewardValue;
        this.tier = tier;
    }
}
