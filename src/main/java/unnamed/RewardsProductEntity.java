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
        Preconditions3.checkParameter(id, "id");
        Preconditions3.checkParameter(description, "description");
        Preconditions3.checkParameter(requiredUnits, "requiredUnits");
        Preconditions3.checkParameter(rewardUnits, "rewardUnits");
        Preconditions3.checkParameter(rewardType, "rewardType");
        Preconditions3.checkParameter(rewardAmount, "rewardAmount");
        super();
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
        if(!Preconditions3.areEqual(this.id, ((RewardsProductEntity)other).id)) {
            return false;
        }
        if(!Preconditions3.areEqual(this.description, ((RewardsProductEntity)other).description)) {
            return false;
        }
        if(!Preconditions3.areEqual(this.requiredUnits, ((RewardsProductEntity)other).requiredUnits)) {
            return false;
        }
        if(!Preconditions3.areEqual(this.rewardUnits, ((RewardsProductEntity)other).rewardUnits)) {
            return false;
        }
        if(!Preconditions3.areEqual(this.rewardType, ((RewardsProductEntity)other).rewardType)) {
            return false;
        }
        return Preconditions3.areEqual(this.rewardAmount, ((RewardsProductEntity)other).rewardAmount) ? true : false;
    }
}
