/*
 * Value object pairing an SSO user with an SSO token. Equality and hash cover both fields, and
 * either field may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AisData {
    public final SsoUser user;
    public final SsoToken ssoToken;

    public AisData(SsoUser user, SsoToken ssoToken) {
        this.user = user;
        this.ssoToken = ssoToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AisData)) {
            return false;
        }
        AisData aisData = (AisData) obj;
        if (!Intrinsics.areEqual(this.user, aisData.user)) {
            return false;
        }
        return Intrinsics.areEqual(this.ssoToken, aisData.ssoToken);
    }

    public final int hashCode() {
        SsoUser localDeviceInfo = this.user;
        // A null field counts as 0. For example, a user hash of 5 and a null token give 5 * 31 + 0
        // = 155.
        int userHash = (localDeviceInfo == null ? 0 : localDeviceInfo.hashCode()) * 31;
        SsoToken token = this.ssoToken;
        return userHash + (token != null ? token.hashCode() : 0);
    }

    public final String toString() {
        return "AisData(user=" + this.user + ", ssoToken=" + this.ssoToken + ")";
    }
}
