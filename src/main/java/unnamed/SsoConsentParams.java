package unnamed;

import com.telnono.fireblade.domain.model.sso.SettingsConsentType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair of a consent type and an addConsent flag. equals compares the type by reference
 * and the flag by value. hashCode combines them as the type hash times 31 plus the Boolean hash.
 */
public final class SsoConsentParams {
    public final SettingsConsentType type;
    public final boolean addConsent;

    public SsoConsentParams(SettingsConsentType settingsConsentType, boolean addConsent) {
        Intrinsics.checkNotNullParameter(settingsConsentType, "type");
        this.type = settingsConsentType;
        this.addConsent = addConsent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SsoConsentParams)) {
            return false;
        }
        SsoConsentParams ssoConsentParams = (SsoConsentParams) other;
        // A reference check equals equals() only when each type value is a single instance, such
        // as an enum constant.
        if (this.type != ssoConsentParams.type) {
            return false;
        }
        return this.addConsent == ssoConsentParams.addConsent;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.type.hashCode() * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the result is type hash * 31
        // + 1231 or + 1237.
        return Boolean.hashCode(this.addConsent) + iHashCode;
    }

    @Override
    public final String toString() {
        return "UpdateSsoConsentUseCaseParams(type=" + this.type + ", addConsent=" + this.addConsent + ")";
    }
}
