/*
 * Immutable postal address value holding five optional text fields. equals and hashCode walk the
 * fields in the same order and treat null as a value, so two addresses that match field by field
 * are equal and hash alike, and toString prints every field.
 */
package unnamed;

public final class AddressEntity {
    public final String street;
    public final String postalCode;
    public final String city;
    public final String region;
    public final String country;

    public AddressEntity(String street, String postalCode, String city, String region, String country) {
        this.street = street;
        this.postalCode = postalCode;
        this.city = city;
        this.region = region;
        this.country = country;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressEntity)) {
            return false;
        }
        AddressEntity addressEntity = (AddressEntity) obj;
        // Each field goes through the null-safe helper, so two nulls count as a match, and all
        // five must match.
        return Preconditions3.areEqual(this.street, addressEntity.street) && Preconditions3.areEqual(this.postalCode, addressEntity.postalCode) && Preconditions3.areEqual(this.city, addressEntity.city) && Preconditions3.areEqual(this.region, addressEntity.region) && Preconditions3.areEqual(this.country, addressEntity.country);
    }

    @Override
    public final int hashCode() {
        // This is a 31-based polynomial over the fields in declaration order, with null counting
        // as 0. For example, street "a" (hash 97) with every other field null gives 97 * 31^4 =
        // 89,581,537.
        String str = this.street;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.postalCode;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.city;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.region;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.country;
        return hashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The first four fields are appended directly, so a null one prints as the text null
        // rather than being skipped.
        StringBuilder sb = new StringBuilder("AddressEntity(street=");
        sb.append(this.street);
        sb.append(", postalCode=");
        sb.append(this.postalCode);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", country=");
        return StringBuilderHelper.appendAndBuild(sb, this.country, ")");
    }
}
