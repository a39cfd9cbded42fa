/*
 * Immutable value holding an SSO error: a status code, the error kind, current and maximum login
 * attempts, and an OTP token, OTP type and phone. ssoError and otpType must be non-null, while
 * otpToken and phone may be null. equals, hashCode and toString cover all seven fields in
 * declaration order.
 */
package unnamed;

import com.telnono.fireblade.domain.model.sso.OtpType;
import com.telnono.fireblade.domain.model.sso.SsoErrorEnum;

public final class SsoErrorWrapper {
    public final int status;
    public final SsoErrorEnum ssoError;
    public final int loginAttempts;
    public final int maxLoginAttempts;
    public final String otpToken;
    public final OtpType otpType;
    public final String phone;

    public SsoErrorWrapper(int status, SsoErrorEnum ssoErrorEnum, int loginAttempts, int maxLoginAttempts, String otpToken, OtpType otpType, String phone) {
        Preconditions3.checkNotNullParameter(ssoErrorEnum, "ssoError");
        Preconditions3.checkNotNullParameter(otpType, "otpType");
        this.status = status;
        this.ssoError = ssoErrorEnum;
        this.loginAttempts = loginAttempts;
        this.maxLoginAttempts = maxLoginAttempts;
        this.otpToken = otpToken;
        this.otpType = otpType;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoErrorWrapper)) {
            return false;
        }
        SsoErrorWrapper ssoErrorWrapper = (SsoErrorWrapper) obj;
        // The ints and both enum fields compare with ==; the two strings go through
        // Preconditions3.areEqual.
        return this.status == ssoErrorWrapper.status && this.ssoError == ssoErrorWrapper.ssoError && this.loginAttempts == ssoErrorWrapper.loginAttempts && this.maxLoginAttempts == ssoErrorWrapper.maxLoginAttempts && Preconditions3.areEqual(this.otpToken, ssoErrorWrapper.otpToken) && this.otpType == ssoErrorWrapper.otpType && Preconditions3.areEqual(this.phone, ssoErrorWrapper.phone);
    }

    @Override
    public final int hashCode() {
        String token = this.otpToken;
        // Starts from status * 31 and adds ssoError, then folds in the attempt counts through
        // HashUtils.combineHash, the token (0 when null) and otpType with multiplier 31; phone is
        // added last, without a multiply.
        int iHashCode = (this.otpType.hashCode() + ((HashUtils.combineHash(this.maxLoginAttempts, HashUtils.combineHash(this.loginAttempts, (this.ssoError.hashCode() + (Integer.hashCode(this.status) * 31)) * 31, 31), 31) + (token == null ? 0 : token.hashCode())) * 31)) * 31;
        String str = this.phone;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SsoErrorWrapper(status=");
        sb.append(this.status);
        sb.append(", ssoError=");
        sb.append(this.ssoError);
        sb.append(", loginAttempts=");
        sb.append(this.loginAttempts);
        sb.append(", maxLoginAttempts=");
        sb.append(this.maxLoginAttempts);
        sb.append(", otpToken=");
        sb.append(this.otpToken);
        sb.append(", otpType=");
        sb.append(this.otpType);
        sb.append(", phone=");
        // The phone value and the closing parenthesis go through StringBuilderUtils.build, whose
        // result is returned.
        return StringBuilderUtils.build(sb, this.phone, ")");
    }
}
