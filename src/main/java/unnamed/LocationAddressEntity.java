package unnamed;

/**
 * Immutable address value made of country, postal and area parts. Its equals, hashCode and
 * toString are all built from the same five fields, so two instances with equal fields act as the
 * same key in hash-based collections.
 */
public final class LocationAddressEntity {

    public final String countryName;
    public final String countryCode;
    public final String postalCode;
    public final String areaName;
    public final String areaCode;

    public LocationAddressEntity(String countryName, String countryCode, String postalCode, String areaName, String areaCode) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
        this.areaName = areaName;
        this.areaCode = areaCode;
    }

    @Override
    public final boolean equals(Object obj) {
        // The fields are compared in declaration order, and the first mismatch returns false. The
        // result is true only when all five fields match, as judged by Preconditions3.areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationAddressEntity)) {
            return false;
        }
        LocationAddressEntity locationAddressEntity = (LocationAddressEntity) obj;
        if (!Preconditions3.areEqual(this.countryName, locationAddressEntity.countryName)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.countryCode, locationAddressEntity.countryCode)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.postalCode, locationAddressEntity.postalCode)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.areaName, locationAddressEntity.areaName)) {
            return false;
        }
        if (Preconditions3.areEqual(this.areaCode, locationAddressEntity.areaCode)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // countryName is hashed without a null check, so hashCode needs it to be non-null.
        // countryCode and areaCode add 0 when null. postalCode and areaName are folded in through
        // HashCodeHelper.mix with multiplier 31. For example, a null countryCode leaves the
        // running value at countryName.hashCode() * 31 before it is multiplied by 31 again.
        int hashCode = this.countryName.hashCode() * 31;
        String str = this.countryCode;

        int hashKey = HashCodeHelper.mix(HashCodeHelper.mix((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.postalCode), 31, this.areaName);
        String str2 = this.areaCode;
        return hashKey + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as LocationAddressEntity(countryName=..., countryCode=..., ...), with
        // the closing parenthesis added by the helper after areaCode.
        StringBuilder sb = new StringBuilder("LocationAddressEntity(countryName=");
        sb.append(this.countryName);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", postalCode=");
        sb.append(this.postalCode);
        sb.append(", areaName=");
        sb.append(this.areaName);
        sb.append(", areaCode=");
        return StringBuilderUtils.appendString(sb, this.areaCode, ")");
    }
}
