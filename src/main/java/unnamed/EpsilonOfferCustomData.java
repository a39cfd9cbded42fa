/*
 * Immutable name/value pair for one custom data entry, with equality over both fields, a matching
 * hash and a labeled string form.
 */
package unnamed;

public final class EpsilonOfferCustomData {
    public final String customDataName;
    public final String customDataValue;

    public EpsilonOfferCustomData(String customDataName, String customDataValue) {
        this.customDataName = customDataName;
        this.customDataValue = customDataValue;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EpsilonOfferCustomData) {
                EpsilonOfferCustomData epsilonOfferCustomData = (EpsilonOfferCustomData) obj;
                if (!Preconditions3.areEqual(this.customDataName, epsilonOfferCustomData.customDataName)) {
                    return false;
                }
                return Preconditions3.areEqual(this.customDataValue, epsilonOfferCustomData.customDataValue);
            }
            return false;
        }
        return true;
    }

    /**
     * Computes name.hashCode() * 31 + value.hashCode(); for example, name "a" (97) and value "b"
     * (98) give 97 * 31 + 98 = 3105. Both fields must be non-null here or this throws
     * NullPointerException, even though the constructor accepts null.
     */
    public final int hashCode() {
        return this.customDataValue.hashCode() + (this.customDataName.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EpsilonOfferCustomDataEntity(customDataName=");
        sb.append(this.customDataName);
        sb.append(", customDataValue=");
        return StringBuilderUtils.appendAndClose(sb, this.customDataValue, ")");
    }
}
