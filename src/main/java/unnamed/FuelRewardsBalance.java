/*
 * Immutable value holding three reward amounts and an offer key, with field-by-field equality, a
 * matching hash and a readable string form. Only offerUdk is null-checked; the doubles accept any
 * value, NaN included.
 */
package unnamed;

public final class FuelRewardsBalance {
    public final double redeemableRewards;
    public final double totalRewards;
    public final double unRedeemableRewards;
    public final String offerUdk;

    public FuelRewardsBalance(double redeemableRewards, double totalRewards, double unRedeemableRewards, String offerUdk) {
        Preconditions3.checkNotNullParameter(offerUdk, "offerUdk");
        this.redeemableRewards = redeemableRewards;
        this.totalRewards = totalRewards;
        this.unRedeemableRewards = unRedeemableRewards;
        this.offerUdk = offerUdk;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through
        // LogFormatter.combineDouble. offerUdk's hash is added last without a further multiply, so
        // reordering these steps changes every hash.
        int iHashCode = Double.hashCode(this.redeemableRewards) * 31;
        int iCombineDouble = LogFormatter.combineDouble(this.totalRewards, iHashCode, 31);
        return this.offerUdk.hashCode() + LogFormatter.combineDouble(this.unRedeemableRewards, iCombineDouble, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelRewardsBalance)) {
            return false;
        }
        FuelRewardsBalance fuelRewardsBalance = (FuelRewardsBalance) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which is
        // consistent with the bit-based Double.hashCode used above.
        if (Double.compare(this.redeemableRewards, fuelRewardsBalance.redeemableRewards) != 0 || Double.compare(this.totalRewards, fuelRewardsBalance.totalRewards) != 0 || Double.compare(this.unRedeemableRewards, fuelRewardsBalance.unRedeemableRewards) != 0) {
            return false;
        }
        return Preconditions3.areEqual(this.offerUdk, fuelRewardsBalance.offerUdk);
    }

    @Override
    public final String toString() {
        // The printed label is FuelRewardsBalancesRewardOffers rather than the class name, so log
        // searches need that text.
        StringBuilder sb = new StringBuilder("FuelRewardsBalancesRewardOffers(redeemableRewards=");
        sb.append(this.redeemableRewards);
        sb.append(", totalRewards=");
        sb.append(this.totalRewards);
        sb.append(", unRedeemableRewards=");
        sb.append(this.unRedeemableRewards);
        sb.append(", offerUdk=");
        return StringBuilderUtils.appendAndClose(sb, this.offerUdk, ")");
    }
}
