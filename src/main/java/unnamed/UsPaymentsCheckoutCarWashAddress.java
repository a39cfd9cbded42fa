/*
 * Mutable car wash address with five nullable string fields, and equality, hashing and printing
 * over all of them.
 */
package unnamed;

public final class UsPaymentsCheckoutCarWashAddress {

    public String streetAddress;

    public String city;

    public String stateCode;

    public String postalCode;

    public String countryIsoCode;

    /**
     * Compares the five fields in declaration order through areEqual; two addresses whose fields
     * are all null are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsPaymentsCheckoutCarWashAddress)) {
            return false;
        }
        UsPaymentsCheckoutCarWashAddress carWashAddress = (UsPaymentsCheckoutCarWashAddress) other;
        String str = carWashAddress.streetAddress;
        if (!Preconditions3.areEqual(this.streetAddress, str)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.city, carWashAddress.city)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.stateCode, carWashAddress.stateCode)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.postalCode, carWashAddress.postalCode)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.countryIsoCode, carWashAddress.countryIsoCode)) {
            return false;
        }
        return true;
    }

    /**
     * Uses a 31-multiplier chain in declaration order with 0 for each null field, so an all-null
     * address hashes to 0. The fields are public and mutable, so changing one after the address is
     * placed in a hash-based collection changes its hash there.
     */
    @Override
    public final int hashCode() {
        String str = this.streetAddress;
        int i10 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.city;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.stateCode;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.postalCode;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.countryIsoCode;
        if (str5 != null) {
            i10 = str5.hashCode();
        }
        return hashCode4 + i10;
    }

    /**
     * countryIsoCode and the closing parenthesis are appended through StringBuilderUtils.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UsPaymentsCheckoutCarWashAddress(streetAddress=");
        sb.append(this.streetAddress);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", stateCode=");
        sb.append(this.stateCode);
        sb.append(", postalCode=");
        sb.append(this.postalCode);
        sb.append(", countryIsoCode=");
        return StringBuilderUtils.appendAndClose(sb, this.countryIsoCode, ")");
    }
}
