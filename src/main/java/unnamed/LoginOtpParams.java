/*
 * Value object pairing an OTP token with a code. Equality and hashing use both fields.
 */
package unnamed;

public final class LoginOtpParams {
   public final String code;
   public final String otpToken;

   /**
    * Argument order is token then code, the reverse of the field declarations.
    */
   public LoginOtpParams(String otpToken, String code) {
      this.otpToken = otpToken;
      this.code = code;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginOtpParams)) {
         return false;
      } else {
         LoginOtpParams params = (LoginOtpParams)other;
         if (!Preconditions3.areEqual(this.otpToken, params.otpToken)) {
            return false;
         } else {
            return Preconditions3.areEqual(this.code, params.code);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced, so hashCode throws if either is null; for token hash 1 and
      // code hash 2 it returns 33.
      return this.otpToken.hashCode() * 31 + this.code.hashCode();
   }

   @Override
   public final String toString() {
      return StringBuilderUtils.finish(new StringBuilder("LoginOtpParams(otpToken=").append(this.otpToken).append(", code="), this.code, ")");
   }
}
