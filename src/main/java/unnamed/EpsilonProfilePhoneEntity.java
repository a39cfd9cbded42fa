package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Phone entry of a profile; all four fields are non-null strings, and the preferred flag is kept
 * as a string rather than a boolean.
 */
public final class EpsilonProfilePhoneEntity {
    public final String isPreferred;
    public final String phoneCountryCode;
    public final String phoneId;
    public final String phoneNumber;

    public EpsilonProfilePhoneEntity(String phoneId, String phoneNumber, String phoneCountryCode, String isPreferred) {
        // A null for any argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter((Object)phoneId, (String)"phoneId");
        Intrinsics.checkNotNullParameter((Object)phoneNumber, (String)"phoneNumber");
        Intrinsics.checkNotNullParameter((Object)phoneCountryCode, (String)"phoneCountryCode");
        Intrinsics.checkNotNullParameter((Object)isPreferred, (String)"isPreferred");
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
        // All four fields must match for equality, compared in declaration order.
        if (!Intrinsics.areEqual((Object)this.phoneId, (Object)other.phoneId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.phoneNumber, (Object)other.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.phoneCountryCode, (Object)other.phoneCountryCode)) {
            return false;
        }
        return Intrinsics.areEqual((Object)this.isPreferred, (Object)other.isPreferred);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the four fields in declaration order; it matches
        // equals, so equal entities hash alike.
        return ((this.phoneId.hashCode() * 31 + this.phoneNumber.hashCode()) * 31 + this.phoneCountryCode.hashCode()) * 31 + this.isPreferred.hashCode();
    }

    @Override
    public String toString() {
        // Output form is EpsilonProfilePhoneEntity(phoneId=..., phoneNumber=...,
        // phoneCountryCode=..., isPreferred=...), the phone number included.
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
