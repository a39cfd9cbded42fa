package unnamed;

/**
 * Immutable record of one rewards product, with every field stored as text.
 */
public final class RewardsProductEntity {
    public final String id;
    public final String description;
    public final String requiredUnits;
    public final String rewardUnits;
    public final String rewardType;
    public final String rewardAmount;

    public RewardsProductEntity(String id, String description, String requiredUnits, String rewardUnits, String rewardType, String rewardAmount) {
        // All six fields are rejected when null before any assignment, so the hash and equality
        // code can dereference them without checks.
        NullChecks.checkParameter(id, "id");
        NullChecks.checkParameter(description, "description");
        NullChecks.checkParameter(requiredUnits, "requiredUnits");
        NullChecks.checkParameter(rewardUnits, "rewardUnits");
        NullChecks.checkParameter(rewardType, "rewardType");
        NullChecks.checkParameter(rewardAmount, "rewardAmount");
        this.id = id;
        this.description = description;
        this.requiredUnits = requiredUnits;
        this.rewardUnits = rewardUnits;
        this.rewardType = rewardType;
        this.rewardAmount = rewardAmount;
    }

    @Override
    public String toString() {
        // The label differs from the class name, so log readers see the label shown here.
        return "FuelRewardsProductsEntity(id=" + this.id + ", description=" + this.description + ", requiredUnits="
                + this.requiredUnits + ", rewardUnits=" + this.rewardUnits + ", rewardType=" + this.rewardType
                + ", rewardAmount=" + this.rewardAmount + ")";
    }

    @Override
    public int hashCode() {
        // Follows the usual 31-multiplier chain, so each step is previous * 31 plus the next
        // field's hash. With two fields, the result is id.hashCode() * 31 +
        // description.hashCode(). Field order therefore changes the hash.
        int combined = HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(this.id.hashCode() * 31, 31, this.description), 31, this.requiredUnits), 31, this.rewardUnits), 31, this.rewardType);
        return this.rewardAmount.hashCode() + combined;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RewardsProductEntity)) {
            return false;
        }
        if(!NullChecks.areEqual(this.id, ((RewardsProductEntity)other).id)) {
            return false;
        }
        if(!NullChecks.areEqual(this.description, ((RewardsProductEntity)other).description)) {
            return false;
        }
        if(!NullChecks.areEqual(this.requiredUnits, ((RewardsProductEntity)other).requiredUnits)) {
            return false;
        }
        if(!NullChecks.areEqual(this.rewardUnits, ((RewardsProductEntity)other).rewardUnits)) {
            return false;
        }
        if(!NullChecks.areEqual(this.rewardType, ((RewardsProductEntity)other).rewardType)) {
            return false;
        }
        return NullChecks.areEqual(this.rewardAmount, ((RewardsProductEntity)other).rewardAmount) ? true : false;
    }
}
