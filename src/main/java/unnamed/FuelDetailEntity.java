/*
 * Immutable record of five text fields describing a fuel, with value equality over all of them.
 * The constructor rejects a null in any field. equals and hashCode use the same five fields, so
 * equal entities produce equal hashes and can serve as hash map keys.
 */
package unnamed;

public final class FuelDetailEntity {
    public final String fuelClassification;
    public final String longDescription;
    public final String memberFuelPrice;
    public final String retailFuelPrice;
    public final String shortDescription;

    /**
     * Every argument is checked before any field is assigned, so a null throws before the object
     * holds partial state.
     */
    public FuelDetailEntity(String fuelClassification, String longDescription, String memberFuelPrice, String retailFuelPrice, String shortDescription) {
        Preconditions3.checkNotNullParameter(fuelClassification, "fuelClassification");
        Preconditions3.checkNotNullParameter(longDescription, "longDescription");
        Preconditions3.checkNotNullParameter(memberFuelPrice, "memberFuelPrice");
        Preconditions3.checkNotNullParameter(retailFuelPrice, "retailFuelPrice");
        Preconditions3.checkNotNullParameter(shortDescription, "shortDescription");
        this.fuelClassification = fuelClassification;
        this.longDescription = longDescription;
        this.memberFuelPrice = memberFuelPrice;
        this.retailFuelPrice = retailFuelPrice;
        this.shortDescription = shortDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelDetailEntity)) {
            return false;
        }
        FuelDetailEntity other = (FuelDetailEntity) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!Preconditions3.areEqual(this.fuelClassification, other.fuelClassification)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.longDescription, other.longDescription)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.memberFuelPrice, other.memberFuelPrice)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.retailFuelPrice, other.retailFuelPrice)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.shortDescription, other.shortDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from fuelClassification's hash times 31, folds in longDescription,
        // memberFuelPrice and retailFuelPrice through HashCodeHelper.mix with factor 31, and adds
        // shortDescription's hash last without a further multiply.
        return this.shortDescription.hashCode() + HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(this.fuelClassification.hashCode() * 31, 31, this.longDescription), 31, this.memberFuelPrice), 31, this.retailFuelPrice);
    }

    @Override
    public final String toString() {
        // Prices are printed exactly as stored, with no formatting.
        StringBuilder append = new StringBuilder("FuelRewardsFuelDetailEntity(fuelClassification=").append(this.fuelClassification).append(", longDescription=").append(this.longDescription).append(", memberFuelPrice=").append(this.memberFuelPrice).append(", retailFuelPrice=").append(this.retailFuelPrice).append(", shortDescription=");
        // The last field and the closing parenthesis are appended together.
        return StringBuilderUtils.append(append, this.shortDescription, ")");
    }
}
