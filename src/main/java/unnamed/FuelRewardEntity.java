/*
 * Immutable value holding a reward's tag, amount, type and product, with equality, hashing and a
 * readable string form based on these values. The three string arguments go through a parameter
 * check in the constructor, and hashCode later calls their hashCode directly.
 */
package unnamed;

public final class FuelRewardEntity
{
    public final String tag;
    public final float rewardAmount;
    public final String rewardType;
    public final String product;
    
    public FuelRewardEntity(final String tag, final float n, final String rewardType, final String product) {
        Preconditions3.checkParameter(tag, "tag");
        Preconditions3.checkParameter(rewardType, "rewardType");
        Preconditions3.checkParameter(product, "product");
        this.tag = tag;
        this.rewardAmount = n;
        this.rewardType = rewardType;
        this.product = product;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FuelRewardEntity)) {
            return false;
        }
        final FuelRewardEntity fuelRewardEntity = (FuelRewardEntity)o;
        // Amounts are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // unlike a plain == comparison.
        return Preconditions3.areEqual(this.tag, fuelRewardEntity.tag) && Float.compare(this.rewardAmount, fuelRewardEntity.rewardAmount) == 0 && Preconditions3.areEqual(this.rewardType, fuelRewardEntity.rewardType) && Preconditions3.areEqual(this.product, fuelRewardEntity.product);
    }
    
    @Override
    public final int hashCode() {
        // Starts from tag times 31 plus the amount's hash, multiplies that by 31, mixes in
        // rewardType through the helper, and finally adds the product's hash.
        return this.product.hashCode() + HashCodeHelper.mix((Float.hashCode(this.rewardAmount) + this.tag.hashCode() * 31) * 31, 31, this.rewardType);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("FuelAttributeRewardsRewardsEntity(tag=");
        sb.append(this.tag);
        sb.append(", rewardAmount=");
        sb.append(this.rewardAmount);
        sb.append(", rewardType=");
        sb.append(this.rewardType);
        sb.append(", product=");
        return StringBuilderUtils.appendWithSuffix(sb, this.product, ")");
    }
}
