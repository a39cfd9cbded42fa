/*
 * Immutable value of five address parts, any of which may be null. Equality and hashing both use
 * all five fields null-safely, so addresses with the same parts match as map keys. It is
 * Serializable.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * A postal address in parts, as AddressFormatter lays it out.
 */
public final class Address implements Serializable {
    public final String street;
    public final String city;
    public final String postalCode;
    public final String region;
    public final String country;

    /**
     * Parts are stored as given, nulls included; every method below tolerates null.
     */
    public Address(String street, String city, String postalCode, String region, String country) {
        this.street = street;
        this.city = city;
        this.postalCode = postalCode;
        this.region = region;
        this.country = country;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Address)) {
            return false;
        }
        Address o = (Address) other;
        // Objects.equals treats two nulls as equal, so addresses that both lack a region still
        // match.
        return Objects.equals(street, o.street) && Objects.equals(city, o.city) && Objects.equals(postalCode, o.postalCode)
                && Objects.equals(region, o.region) && Objects.equals(country, o.country);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping equal addresses' hashes equal.
        return Objects.hash(street, city, postalCode, region, country);
    }

    @Override
    public String toString() {
        // A null part prints as "null".
        return "Address(street=" + street + ", city=" + city + ", postalCode=" + postalCode + ", region=" + region
                + ", country=" + country + ')';
    }
}
