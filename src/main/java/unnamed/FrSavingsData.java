/*
 * Immutable serializable value holding a full balance, a regular-savings amount and a fuel rewards
 * tier, with value-based equality, hashing and a text form.
 */
package unnamed;

import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier;

import java.io.Serializable;

public final class FrSavingsData implements Serializable {
    public final double fullBalance;
    public final double regularSavings;
    public final FuelRewardsTier tier;

    public FrSavingsData(double fullBalance, double regularSavings, FuelRewardsTier tier) {
        // A null tier is rejected here, which lets hashCode call tier.hashCode() without a null
        // check.
        Preconditions3.checkParameterNotNull(tier, "tier");
        this.fullBalance = fullBalance;
        this.regularSavings = regularSavings;
        this.tier = tier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrSavingsData)) {
            return false;
        }
        FrSavingsData data = (FrSavingsData) obj;
        // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0, unlike ==; the tier
        // is compared by identity.
        return Double.compare(this.fullBalance, data.fullBalance) == 0 && Double.compare(this.regularSavings, data.regularSavings) == 0 && this.tier == data.tier;
    }

    @Override
    public final int hashCode() {
        // fullBalance's hash is scaled by 31 before being combined with regularSavings, and the
        // tier's hash is added last.
        return this.tier.hashCode() + LogFormatter.combineHash(this.regularSavings, Double.hashCode(this.fullBalance) * 31, 31);
    }

    @Override
    public final String toString() {
        // The output carries the fixed label USChooseFRSavingsData rather than the runtime class
        // name.
        return "USChooseFRSavingsData(fullBalance=" + this.fullBalance + ", regularSavings=" + this.regularSavings + ", tier=" + this.tier + ")";
    }
}
