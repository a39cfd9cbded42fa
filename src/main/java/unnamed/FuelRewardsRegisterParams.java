/*
 * Holds the eight values of a registration request. The caller supplies the user id, zip code,
 * optional mobile phone, password and opt-in flag. The constructor fixes first name, terms action
 * and mode to constants. Equality and hashing cover all eight fields, and toString lists every
 * field under the label FuelRewardsRegisterUseCaseParams.
 */
package unnamed;

public final class FuelRewardsRegisterParams {
   public final String userId;
   public final String firstName;
   public final String zipCode;
   public final String mobilePhone;
   public final String password;
   public final String tcAction;
   public final String mode;
   public final boolean marcomOptIn;

   /**
    * userId, zipCode and password must not be null; mobilePhone is not checked and may be null.
    */
   public FuelRewardsRegisterParams(String userId, String zipCode, String mobilePhone, boolean marcomOptIn, String password) {
      Preconditions3.checkNotNullParameter(userId, "userId");
      Preconditions3.checkNotNullParameter(zipCode, "zipCode");
      Preconditions3.checkNotNullParameter(password, "password");
      this.userId = userId;
      // These three values are not parameters, so every instance carries the same empty first
      // name, "true" terms action and "online" mode.
      this.firstName = "";
      this.zipCode = zipCode;
      this.mobilePhone = mobilePhone;
      this.password = password;
      this.tcAction = "true";
      this.mode = "online";
      this.marcomOptIn = marcomOptIn;
   }

   @Override
   public final String toString() {
      return "FuelRewardsRegisterUseCaseParams(userId=" + this.userId + ", firstName=" + this.firstName + ", zipCode=" + this.zipCode + ", mobilePhone=" + this.mobilePhone + ", password=" + this.password + ", tcAction=" + this.tcAction + ", mode=" + this.mode + ", marcomOptIn=" + this.marcomOptIn + ")";
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier fold over the fields in declaration order. A null mobilePhone
      // contributes 0, and it is the only field guarded for null.
      int fieldsHash = (((((this.userId.hashCode() * 31 + this.firstName.hashCode()) * 31 + this.zipCode.hashCode()) * 31 + (this.mobilePhone == null ? 0 : this.mobilePhone.hashCode())) * 31 + this.password.hashCode()) * 31 + this.tcAction.hashCode()) * 31 + this.mode.hashCode();
      return fieldsHash * 31 + Boolean.hashCode(this.marcomOptIn);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FuelRewardsRegisterParams)) {
         return false;
      } else {
         FuelRewardsRegisterParams params = (FuelRewardsRegisterParams)other;
         // Compares the fields in the same order as hashCode and returns false at the first one
         // that differs; the primitive opt-in flag is compared last with ==.
         if (!Preconditions3.areEqual(this.userId, params.userId)) {
            return false;
         } else if (!Preconditions3.areEqual(this.firstName, params.firstName)) {
            return false;
         } else if (!Preconditions3.areEqual(this.zipCode, params.zipCode)) {
            return false;
         } else if (!Preconditions3.areEqual(this.mobilePhone, params.mobilePhone)) {
            return false;
         } else if (!Preconditions3.areEqual(this.password, params.password)) {
            return false;
         } else if (!Preconditions3.areEqual(this.tcAction, params.tcAction)) {
            return false;
         } else if (!Preconditions3.areEqual(this.mode, params.mode)) {
            return false;
         } else {
            return this.marcomOptIn == params.marcomOptIn;
         }
      }
   }
}
