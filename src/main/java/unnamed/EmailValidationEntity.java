/*
 * Immutable value holding the result of an email validation check, compared and hashed by its
 * single isValid flag.
 */
package unnamed;

public final class EmailValidationEntity {
   public final boolean isValid;

   public EmailValidationEntity(boolean isValid) {
      this.isValid = isValid;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmailValidationEntity)) {
         return false;
      } else {
         EmailValidationEntity that = (EmailValidationEntity) other;
         // Equality and Boolean.hashCode both use only isValid, so any two instances with the same
         // flag are interchangeable; true hashes to 1231 and false to 1237.
         return this.isValid == that.isValid;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isValid);
   }

   @Override
   public final String toString() {
      return HashListHelper.appendBoolAndString(new StringBuilder("FuelRewardsEmailValidationEntity(isValid="), this.isValid, ")");
   }
}
