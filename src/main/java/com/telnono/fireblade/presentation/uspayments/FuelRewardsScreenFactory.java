/*
 * Builds the reward choice screen's argument from the values captured in
 * USPaymentsPresenter.showFuelRewards. When invoked, it passes them on to SavingsAccount in the
 * same order and does not use the navigation receiver.
 */
package com.telnono.fireblade.presentation.uspayments;

import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier;

import unnamed.SavingsAccount;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class FuelRewardsScreenFactory extends Lambda implements Function1 {
    /**
     * The amount and the reward value are passed on as given, with no rounding and no checks.
     */
    public final double amount;
    public final double rewardValue;
    public final FuelRewardsTier tier;

    public FuelRewardsScreenFactory(double amount, double rewardValue, FuelRewardsTier tier) {
        super(1);
        this.amount = amount;
        this.rewardValue = rewardValue;
        this.tier = tier;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        return new SavingsAccount(this.amount, this.rewardValue, this.tier);
    }
}
