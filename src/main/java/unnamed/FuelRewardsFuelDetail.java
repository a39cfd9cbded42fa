/*
 * Immutable value holding one fuel's classification, two descriptions, and member and retail
 * prices as text, with value-based equality, hashing and a readable string form. The constructor
 * runs every argument through Preconditions3.checkParameterNotNull before storing it. The equals,
 * hashCode and toString methods all read the same five fields in the same order, so a new field
 * must be added to all four to keep equal objects hashing alike.
 */
package unnamed;

/**
 * Details of a fuel type with its member and retail prices.
 */
public final class FuelRewardsFuelDetail {

    public final String fuelClassification;

    public final String longDescription;

    /**
     * Prices are kept as strings exactly as supplied; nothing here parses them or compares them as
     * numbers.
     */
    public final String memberFuelPrice;

    public final String retailFuelPrice;

    public final String shortDescription;

    public FuelRewardsFuelDetail(final String fuelClassification, final String longDescription, final String memberFuelPrice,
            final String retailFuelPrice, final String shortDescription) {

        Preconditions3.checkParameterNotNull(fuelClassification, "fuelClassification");
        Preconditions3.checkParameterNotNull(longDescription, "longDescription");
        Preconditions3.checkParameterNotNull(memberFuelPrice, "memberFuelPrice");
        Preconditions3.checkParameterNotNull(retailFuelPrice, "retailFuelPrice");
        Preconditions3.checkParameterNotNull(shortDescription, "shortDescription");
        this.fuelClassification = fuelClassification;
        this.longDescription = longDescription;
        this.memberFuelPrice = memberFuelPrice;
        this.retailFuelPrice = retailFuelPrice;
        this.shortDescription = shortDescription;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuelRewardsFuelDetail)) {
            return false;
        }
        // Fields are compared one by one through Preconditions3.areEqual, stopping at the first
        // mismatch; all five must match for the result to be true.
        final FuelRewardsFuelDetail fuelRewardsFuelDetail = (FuelRewardsFuelDetail) other;
        if (!Preconditions3.areEqual(fuelClassification, fuelRewardsFuelDetail.fuelClassification)) {
            return false;
        }
        if (!Preconditions3.areEqual(longDescription, fuelRewardsFuelDetail.longDescription)) {
            return false;
        }
        if (!Preconditions3.areEqual(memberFuelPrice, fuelRewardsFuelDetail.memberFuelPrice)) {
            return false;
        }
        if (!Preconditions3.areEqual(retailFuelPrice, fuelRewardsFuelDetail.retailFuelPrice)) {
            return false;
        }
        if (!Preconditions3.areEqual(shortDescription, fuelRewardsFuelDetail.shortDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash field by field with multiplier 31 through HashCodeHelper.mix, starting
        // from fuelClassification and ending by adding shortDescription's hash. Both of those
        // fields are dereferenced directly, so a null in either would throw NullPointerException.
        final int hash = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(fuelClassification.hashCode() * 31, 31, longDescription), 31, memberFuelPrice), 31, retailFuelPrice);
        return shortDescription.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Output has the form FuelRewardsFuelDetail(fuelClassification=..., ...,
        // shortDescription=...), with the field values appended as they are.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("FuelRewardsFuelDetail(fuelClassification=").append(fuelClassification)
                .append(", longDescription=").append(longDescription).append(", memberFuelPrice=").append(memberFuelPrice)
                .append(", retailFuelPrice=").append(retailFuelPrice).append(", shortDescription="), shortDescription, ")");
    }
}
