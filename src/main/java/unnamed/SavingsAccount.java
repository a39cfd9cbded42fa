package unnamed;

import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier;

import java.io.Serializable;

/**
 * Arguments of the choose-reward screen: the full fuel rewards balance, the regular savings and the
 * fuel rewards tier.
 */
public final class SavingsAccount implements Serializable {
    public final double fullBalance;
    public final double regularBalance;
    public final FuelRewardsTier type;

    public SavingsAccount(double amount, double rewardValue, FuelRewardsTier tier) {
        this.fullBalance = amount;
        this.regularBalance = rewardValue;
        this.type = tier;
    }
}
