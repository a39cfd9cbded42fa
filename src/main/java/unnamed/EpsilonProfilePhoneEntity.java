/*
 * Immutable phone record with an id, number, country code and preferred marker, all held as
 * strings. It has value-based equals, hashCode and toString over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EpsilonProfilePhoneEntity {
    /**
     * The preferred marker is text rather than a boolean, so equals compares it as a string:
     * "true" and "TRUE" differ.
     */
    public final String isPreferred;
    public final String phoneCountryCode;
    public final String phoneId;
    public final String phoneNumber;

    /**
     * A null for any argument is rejected by the Intrinsics checks before any field is set, so
     * every field is non-null afterwards.
     */
    public EpsilonProfilePhoneEntity(String phoneId, String phoneNumber, String phoneCountryCode, String isPreferred) {
        Intrinsics.checkNotNullParameter(phoneId, "phoneId");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(phoneCountryCode, "phoneCountryCode");
        Intrinsics.checkNotNullParameter(isPreferred, "isPreferred");
        this.phoneId = phoneId;
        this.phoneNumber = phoneNumber;
        this.phoneCountryCode = phoneCountryCode;
        this.isPreferred = isPreferred;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EpsilonProfilePhoneEntity)) {
            return false;
        }
        EpsilonProfilePhoneEntity other = (EpsilonProfilePhoneEntity)object;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.phoneId, other.phoneId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneCountryCode, other.phoneCountryCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.isPreferred, other.isPreferred);
    }

    @Override
    public int hashCode() {
        // Combines the four hashes with multiplier 31. If each hash were 1, this gives
        // ((1*31+1)*31+1)*31+1 = 30784. It calls hashCode directly, which relies on the non-null
        // fields enforced by the constructor.
        return ((this.phoneId.hashCode() * 31 + this.phoneNumber.hashCode()) * 31 + this.phoneCountryCode.hashCode()) * 31 + this.isPreferred.hashCode();
    }

    @Override
    public String toString() {
        // Produces text like EpsilonProfilePhoneEntity(phoneId=.., phoneNumber=..,
        // phoneCountryCode=.., isPreferred=..) with each raw value.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EpsilonProfilePhoneEntity(phoneId=");
        stringBuilder.append(this.phoneId);
        stringBuilder.append(", phoneNumber=");
        stringBuilder.append(this.phoneNumber);
        stringBuilder.append(", phoneCountryCode=");
        stringBuilder.append(this.phoneCountryCode);
        stringBuilder.append(", isPreferred=");
        stringBuilder.append(this.isPreferred);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
