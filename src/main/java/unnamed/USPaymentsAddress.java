/*
 * Address value object with city, country code, postal code, state code and street. City, country
 * code and street are required; the postal and state codes may be null. Equality, hashing and the
 * string form use all five fields.
 */
package unnamed;

public final class USPaymentsAddress {
   public final String city;
   public final String countryIsoCode;
   public final String postalCode;
   public final String stateCode;
   public final String streetAddress;

   public USPaymentsAddress(String city, String countryIsoCode, String postalCode, String stateCode, String streetAddress) {
      Preconditions3.checkNotNullParameter(city, "city");
      Preconditions3.checkNotNullParameter(countryIsoCode, "countryIsoCode");
      Preconditions3.checkNotNullParameter(streetAddress, "streetAddress");
      this.city = city;
      this.countryIsoCode = countryIsoCode;
      this.postalCode = postalCode;
      this.stateCode = stateCode;
      this.streetAddress = streetAddress;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof USPaymentsAddress)) {
         return false;
      } else {
         USPaymentsAddress address = (USPaymentsAddress)other;
         if (!Preconditions3.areEqual(this.city, address.city)) {
            return false;
         } else if (!Preconditions3.areEqual(this.countryIsoCode, address.countryIsoCode)) {
            return false;
         } else if (!Preconditions3.areEqual(this.postalCode, address.postalCode)) {
            return false;
         } else if (!Preconditions3.areEqual(this.stateCode, address.stateCode)) {
            return false;
         } else {
            return Preconditions3.areEqual(this.streetAddress, address.streetAddress);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The city hash times 31 is folded with country, postal and state through HashCodeUtils,
      // which receives the nullable fields rather than dereferencing them; the street hash is
      // added last.
      return this.streetAddress.hashCode() + HashCodeUtils.hashCode(HashCodeUtils.hashCode(HashCodeUtils.hashCode(this.city.hashCode() * 31, 31, this.countryIsoCode), 31, this.postalCode), 31, this.stateCode);
   }

   @Override
   public final String toString() {
      // The label text used here differs from the class name, so logs show that label.
      StringBuilder builder = new StringBuilder("USPaymentsAddressEntity(city=");
      builder.append(this.city);
      builder.append(", countryIsoCode=");
      builder.append(this.countryIsoCode);
      builder.append(", postalCode=");
      builder.append(this.postalCode);
      builder.append(", stateCode=");
      builder.append(this.stateCode);
      builder.append(", streetAddress=");
      return StringBuilderUtils.finish(builder, this.streetAddress, ")");
   }
}
