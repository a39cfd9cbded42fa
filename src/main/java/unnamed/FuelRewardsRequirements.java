/*
 * Immutable value holder for five nullable string fields. Its equals, hashCode and toString are
 * all computed from those five fields in declaration order, which keeps equality and hashing
 * consistent with each other.
 */
package unnamed;

public final class FuelRewardsRequirements {
    public final String cCLinked;
    public final String diningOptedIn;
    public final String fRNcardlinked;
    public final String lCLinked;
    public final String mCLinked;

    public FuelRewardsRequirements(String cCLinked, String diningOptedIn, String fRNcardlinked, String lCLinked, String mCLinked) {
        this.cCLinked = cCLinked;
        this.diningOptedIn = diningOptedIn;
        this.fRNcardlinked = fRNcardlinked;
        this.lCLinked = lCLinked;
        this.mCLinked = mCLinked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelRewardsRequirements)) {
            return false;
        }
        FuelRewardsRequirements fuelRewardsRequirements = (FuelRewardsRequirements) obj;
        // Compared field by field with Preconditions3.areEqual in declaration order; the first
        // mismatch ends the check.
        return Preconditions3.areEqual(this.cCLinked, fuelRewardsRequirements.cCLinked) && Preconditions3.areEqual(this.diningOptedIn, fuelRewardsRequirements.diningOptedIn) && Preconditions3.areEqual(this.fRNcardlinked, fuelRewardsRequirements.fRNcardlinked) && Preconditions3.areEqual(this.lCLinked, fuelRewardsRequirements.lCLinked) && Preconditions3.areEqual(this.mCLinked, fuelRewardsRequirements.mCLinked);
    }

    @Override
    public final int hashCode() {
        String str = this.cCLinked;
        int i = 0;
        // Uses a 31-multiplier polynomial hash with null counted as 0, and int arithmetic wraps on
        // overflow. Example: only cCLinked = "a" (hash 97) gives 97 * 31^4 = 89,581,537, while
        // only mCLinked = "a" gives 97, so a field's position changes the result.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.diningOptedIn;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fRNcardlinked;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.lCLinked;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.mCLinked;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        // The last field and the closing parenthesis are handed to
        // StringBuilderUtils.appendAndBuild to finish the text.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("FuelRewardsRequirements(cCLinked=").append(this.cCLinked).append(", diningOptedIn=").append(this.diningOptedIn).append(", fRNcardlinked=").append(this.fRNcardlinked).append(", lCLinked=").append(this.lCLinked).append(", mCLinked="), this.mCLinked, ")");
    }
}
