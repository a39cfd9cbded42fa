/*
 * Immutable value holding a reward's tag, amount, type and product, with equality, hashing and
 * text form based on those values. The three string fields must be non-null at construction, which
 * is why hashCode can call their hashCode directly.
 */
package unnamed;

public final class FuelAttributeRewards {
    public final String tag;
    public final float rewardAmount;
    public final String rewardType;
    public final String product;

    public FuelAttributeRewards(String tag, float rewardAmount, String rewardType, String product) {
        Preconditions3.checkNotNullParameter(tag, "tag");
        Preconditions3.checkNotNullParameter(rewardType, "rewardType");
        Preconditions3.checkNotNullParameter(product, "product");
        this.tag = tag;
        this.rewardAmount = rewardAmount;
        this.rewardType = rewardType;
        this.product = product;
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which
     * matches how Float.hashCode treats them.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FuelAttributeRewards) {
            FuelAttributeRewards other = (FuelAttributeRewards)object;
            return Preconditions3.areEqual(this.tag, other.tag) && Float.compare(this.rewardAmount, other.rewardAmount) == 0 && Preconditions3.areEqual(this.rewardType, other.rewardType) && Preconditions3.areEqual(this.product, other.product);
        }
        return false;
    }

    /**
     * Folds the same four fields that equals checks, in declaration order with multiplier 31, so
     * equal objects always hash equally.
     */
    public int hashCode() {
        return ((this.tag.hashCode() * 31 + Float.hashCode(this.rewardAmount)) * 31 + this.rewardType.hashCode()) * 31 + this.product.hashCode();
    }

    public String toString() {
        return "FuelAttributeRewardsRewards(tag=" + this.tag + ", rewardAmount=" + this.rewardAmount + ", rewardType=" + this.rewardType + ", product=" + this.product + ")";
    }
}
