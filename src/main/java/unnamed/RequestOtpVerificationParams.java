/*
 * Immutable pair of an OTP type and an optional token, with value equality, a matching hash and a
 * toString labelled RequestOtpVerificationCodeUseCaseParams.
 */
package unnamed;

import com.telnono.fireblade.domain.model.sso.OtpType;

public final class RequestOtpVerificationParams {
   public final OtpType otpType;
   public final String otpToken;

   public RequestOtpVerificationParams(OtpType otpType, String otpToken) {
      // otpType must not be null; otpToken may be null, and both hashCode and equals allow for
      // that.
      Preconditions3.checkNotNullParameter(otpType, "otpType");
      this.otpType = otpType;
      this.otpToken = otpToken;
   }

   @Override
   public final String toString() {
      return "RequestOtpVerificationCodeUseCaseParams(otpType=" + this.otpType + ", otpToken=" + this.otpToken + ")";
   }

   @Override
   public final int hashCode() {
      int typeHash = this.otpType.hashCode();
      // A null token hashes as 0, so the result is then typeHash * 31.
      return typeHash * 31 + (this.otpToken == null ? 0 : this.otpToken.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequestOtpVerificationParams)) {
         return false;
      } else {
         RequestOtpVerificationParams params = (RequestOtpVerificationParams)other;
         // otpType is compared by identity, and the token is compared through areEqual.
         if (this.otpType != params.otpType) {
            return false;
         } else if (!Preconditions3.areEqual(this.otpToken, params.otpToken)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
