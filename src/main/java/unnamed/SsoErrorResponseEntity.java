/*
 * Immutable value for an SSO error response: status, error kind, login attempt counters, OTP token
 * and type, and phone. ssoError and otpType must be non-null, while otpToken and phone may be
 * null. equals, hashCode and toString all cover the same seven fields, so equal instances hash
 * alike.
 */
package unnamed;

import com.telnono.fireblade.domain.model.sso.OtpType;
import com.telnono.fireblade.domain.model.sso.SsoErrorEnum;

public final class SsoErrorResponseEntity {
  public final int status;

  public final SsoErrorEnum ssoError;
  public final int loginAttempts;
  public final int maxLoginAttempts;
  public final String otpToken;

  public final OtpType otpType;
  public final String phone;

  public SsoErrorResponseEntity(int status, SsoErrorEnum ssoError, int loginAttempts, int maxLoginAttempts, String otpToken, OtpType otpType, String phone) {
    Preconditions3.checkNotNullParameter(ssoError, "ssoError");
    Preconditions3.checkNotNullParameter(otpType, "otpType");
    this.status = status;
    this.ssoError = ssoError;
    this.loginAttempts = loginAttempts;
    this.maxLoginAttempts = maxLoginAttempts;
    this.otpToken = otpToken;
    this.otpType = otpType;
    this.phone = phone;
  }

  @Override
  public final String toString() {
    return "SsoErrorResponseEntity(status=" + this.status + ", ssoError=" + this.ssoError + ", loginAttempts=" + this.loginAttempts + ", maxLoginAttempts=" + this.maxLoginAttempts + ", otpToken=" + this.otpToken + ", otpType=" + this.otpType + ", phone=" + this.phone + ")";
  }

  @Override
  public final int hashCode() {
    // Fields are folded in declaration order with a multiplier of 31; with status 1 the seed is 1,
    // and the next step gives 31 plus the ssoError hash.
    int result = Integer.hashCode(this.status);
    result = ((result * 31 + this.ssoError.hashCode()) * 31 + Integer.hashCode(this.loginAttempts)) * 31 + Integer.hashCode(this.maxLoginAttempts);
    String otpToken = this.otpToken;
    // A null otpToken or phone contributes 0, matching the null-aware checks in equals.
    result = (result * 31 + (otpToken == null ? 0 : otpToken.hashCode())) * 31 + this.otpType.hashCode();
    String phone = this.phone;
    return result * 31 + (phone == null ? 0 : phone.hashCode());
  }

  @Override
  public final boolean equals(Object other) {
    // The same instance is equal at once; otherwise every field must match.
    if (this != other) {
      if (!(other instanceof SsoErrorResponseEntity)) {
        return false;
      }

      SsoErrorResponseEntity entity = (SsoErrorResponseEntity) other;
      if (this.status != entity.status) {
        return false;
      }

      // Enum constants are singletons, so comparing by reference is enough here and for otpType.
      if (this.ssoError != entity.ssoError) {
        return false;
      }

      if (this.loginAttempts != entity.loginAttempts) {
        return false;
      }

      if (this.maxLoginAttempts != entity.maxLoginAttempts) {
        return false;
      }

      // Null-aware comparison: two null tokens count as equal.
      if (!Preconditions3.areEqual(this.otpToken, entity.otpToken)) {
        return false;
      }

      if (this.otpType != entity.otpType) {
        return false;
      }

      if (!Preconditions3.areEqual(this.phone, entity.phone)) {
        return false;
      }
    }

    return true;
  }
}
