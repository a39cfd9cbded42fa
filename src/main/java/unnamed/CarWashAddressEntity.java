/*
 * Mutable holder for a street address (street, city, state code, postal code, country ISO code)
 * with field-by-field equality, a matching hash and a labeled string form. All five fields start
 * as null and are assigned directly, so equals and hashCode reflect whatever values the fields
 * hold at the moment of the call.
 */
package unnamed;

public final class CarWashAddressEntity {

    /**
     * Public, non-final and null by default; callers fill these after construction, and changing
     * one after the object is stored in a hash-based collection changes its hash while it sits
     * there.
     */
    public String streetAddress = null;
    public String city = null;
    public String stateCode = null;
    public String postalCode = null;
    public String countryIsoCode = null;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CarWashAddressEntity) {
            CarWashAddressEntity carWashAddressEntity = (CarWashAddressEntity) obj;
            if (!Preconditions3.areEqual(this.streetAddress, carWashAddressEntity.streetAddress)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.city, carWashAddressEntity.city)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.stateCode, carWashAddressEntity.stateCode)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.postalCode, carWashAddressEntity.postalCode)) {
                return false;
            }
            return Preconditions3.areEqual(this.countryIsoCode, carWashAddressEntity.countryIsoCode);
        }
        return false;
    }

    /**
     * Folds the five fields in declaration order as h = h * 31 + fieldHash, with null counted as
     * 0; for example, all fields null gives 0, and only countryIsoCode = "A" gives 65 because
     * every earlier term is 0.
     */
    public final int hashCode() {
        String str = this.streetAddress;
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.city;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.stateCode;
        int hash3 = (hash2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.postalCode;
        int hash4 = (hash3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.countryIsoCode;
        return hash4 + (str5 != null ? str5.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UsPaymentsCartCarWashEntityAddressEntity(streetAddress=");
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
