/*
 * Immutable value holding three reward amounts and an offer key, with field-by-field equality, a
 * matching hash and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsBalance {
    public final double redeemableRewards;
    public final double totalRewards;
    public final double unRedeemableRewards;
    public final String offerUdk;

    public RewardsBalance(double redeemableRewards, double totalRewards, double unRedeemableRewards, String offerUdk) {
        // A null offerUdk is rejected here, which lets equals and hashCode use it without a null
        // check.
        Intrinsics.checkNotNullParameter(offerUdk, "offerUdk");
        this.redeemableRewards = redeemableRewards;
        this.totalRewards = totalRewards;
        this.unRedeemableRewards = unRedeemableRewards;
        this.offerUdk = offerUdk;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsBalance)) {
            return false;
        }
        RewardsBalance rewardsBalance = (RewardsBalance) obj;
        // Double.compare is used rather than ==, so NaN equals NaN while 0.0 and -0.0 are unequal.
        if (Double.compare(this.redeemableRewards, rewardsBalance.redeemableRewards) != 0) {
            return false;
        }
        if (Double.compare(this.totalRewards, rewardsBalance.totalRewards) != 0) {
            return false;
        }
        return Double.compare(this.unRedeemableRewards, rewardsBalance.unRedeemableRewards) == 0 && Intrinsics.areEqual(this.offerUdk, rewardsBalance.offerUdk);
    }

    @Override
    public final int hashCode() {
        // Seeds with 31 times the hash of redeemableRewards. It then folds in totalRewards and
        // unRedeemableRewards through StringUtil.hash with 31, and finally adds the offerUdk hash.
        return this.offerUdk.hashCode() + StringUtil.hash(this.unRedeemableRewards, StringUtil.hash(this.totalRewards, Double.hashCode(this.redeemableRewards) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The label is this literal text, followed by each field as name=value separated by
        // commas; finish appends offerUdk and the closing parenthesis.
        StringBuilder sb = new StringBuilder("FuelRewardsBalancesRewardOffersMemoryEntity(redeemableRewards=");
        sb.append(this.redeemableRewards);
        sb.append(", totalRewards=");
        sb.append(this.totalRewards);
        sb.append(", unRedeemableRewards=");
        sb.append(this.unRedeemableRewards);
        sb.append(", offerUdk=");
        return StringBuilderUtils.finish(sb, this.offerUdk, ")");
    }
}
