/*
 * Represents the SSO widget state for OTP login. It holds a required token and an optional phone
 * number, with equality, hashing and text output over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SsoOtpLoginParams extends SsoWidgetState {
    public final String optToken;
    public final String phone;

    public SsoOtpLoginParams(String optToken, String phone) {
        super();
        Intrinsics.checkNotNullParameter(optToken, "optToken");
        this.optToken = optToken;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoOtpLoginParams)) {
            return false;
        }
        SsoOtpLoginParams other = (SsoOtpLoginParams) obj;
        if (!Intrinsics.areEqual(this.optToken, other.optToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, other.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null phone adds 0, so the hash is 31 times the token hash plus either the phone hash
        // or 0. For example, a token hash of 1 and a null phone give 31.
        int i = this.optToken.hashCode() * 31;
        String phone = this.phone;
        return i + (phone == null ? 0 : phone.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("SsoOtpLoginParams(optToken=").append(this.optToken).append(", phone="), this.phone, ")");
    }
}
