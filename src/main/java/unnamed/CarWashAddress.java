/*
 * Mutable value holder for a car-wash address made of five public, nullable string fields. equals,
 * hashCode and toString all read the same five fields in the same order, so two instances with
 * matching field contents compare equal and hash alike.
 */
package unnamed;

public final class CarWashAddress {
    /**
     * Public and mutable, and hashCode depends on them, so changing any field after the object is
     * stored in a hash-based collection changes its hash.
     */
    public String streetAddress;
    public String city;
    public String stateCode;
    public String postalCode;
    public String countryIsoCode;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarWashAddress)) {
            return false;
        }
        CarWashAddress carWashAddress = (CarWashAddress) obj;
        // Equal only to another CarWashAddress whose five fields each match through
        // Preconditions3.areEqual.
        return Preconditions3.areEqual(this.streetAddress, carWashAddress.streetAddress) && Preconditions3.areEqual(this.city, carWashAddress.city) && Preconditions3.areEqual(this.stateCode, carWashAddress.stateCode) && Preconditions3.areEqual(this.postalCode, carWashAddress.postalCode) && Preconditions3.areEqual(this.countryIsoCode, carWashAddress.countryIsoCode);
    }

    @Override
    public int hashCode() {
        String streetAddress = this.streetAddress;
        // Folds the fields as h = (h + fieldHash) * 31, with null counting as 0. For example, all
        // fields null gives 0, and only countryIsoCode set gives that string's own hash, because
        // it is added last without a multiply.
        int hash = (streetAddress == null ? 0 : streetAddress.hashCode()) * 31;
        String city = this.city;
        int hash2 = (hash + (city == null ? 0 : city.hashCode())) * 31;
        String stateCode = this.stateCode;
        int hash3 = (hash2 + (stateCode == null ? 0 : stateCode.hashCode())) * 31;
        String postalCode = this.postalCode;
        int hash4 = (hash3 + (postalCode == null ? 0 : postalCode.hashCode())) * 31;
        String countryIsoCode = this.countryIsoCode;
        return hash4 + (countryIsoCode != null ? countryIsoCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UsPaymentsCartCarWashEntityAddress(streetAddress=" + this.streetAddress + ", city=" + this.city + ", stateCode=" + this.stateCode + ", postalCode=" + this.postalCode + ", countryIsoCode=" + this.countryIsoCode + ")";
    }
}
