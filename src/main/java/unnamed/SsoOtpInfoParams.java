/*
 * A serializable value holding an OTP token and a phone number. equals, hashCode and toString all
 * use both fields. The constructor checks neither field for null, but the two fields are treated
 * differently below.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SsoOtpInfoParams implements Serializable {
    public final String optToken;
    public final String phone;

    public SsoOtpInfoParams(String optToken, String phone) {
        this.optToken = optToken;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference short-circuits to true; any other type, including null, gives false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SsoOtpInfoParams)) {
            return false;
        }
        SsoOtpInfoParams that = (SsoOtpInfoParams) other;
        return Intrinsics.areEqual(optToken, that.optToken) && Intrinsics.areEqual(phone, that.phone);
    }

    @Override
    public final int hashCode() {
        // optToken is dereferenced directly, so hashCode requires it to be non-null. phone may be
        // null and then adds 0, giving for example optToken.hashCode() * 31 + 0.
        int result = optToken.hashCode() * 31;
        String str = phone;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finish(new StringBuilder("SsoOtpInfoParams(optToken=").append(optToken).append(", phone="), phone, ")");
    }
}
