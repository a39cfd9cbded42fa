/*
 * Immutable value holder for four nullable fields. Equality, hashing and the text form all use the
 * same four fields, so two instances with equal fields act alike as map keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class USPaymentsBimPayloadEntity implements SerializableMarker {

    public final Boolean bimContractAcceptanceState;

    public final String bimContractVersion;

    public final String bimContractWebUrl;

    public final String buyDirectEnrollmentStatus;

    /**
     * The parameter order differs from the field order: buyDirectEnrollmentStatus is the third
     * argument and bimContractWebUrl the fourth, while the fields declare the URL before the
     * status.
     */
    public USPaymentsBimPayloadEntity(Boolean bimContractAcceptanceState, String bimContractVersion, String buyDirectEnrollmentStatus, String bimContractWebUrl) {
        this.bimContractAcceptanceState = bimContractAcceptanceState;
        this.bimContractVersion = bimContractVersion;
        this.buyDirectEnrollmentStatus = buyDirectEnrollmentStatus;
        this.bimContractWebUrl = bimContractWebUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof USPaymentsBimPayloadEntity)) {
            return false;
        }
        USPaymentsBimPayloadEntity uSPaymentsBimPayloadEntity = (USPaymentsBimPayloadEntity) obj;
        // Each field is compared with null-aware equality, so two nulls are equal and a null never
        // equals a value.
        if (!Intrinsics.areEqual(this.bimContractAcceptanceState, uSPaymentsBimPayloadEntity.bimContractAcceptanceState) || !Intrinsics.areEqual(this.bimContractVersion, uSPaymentsBimPayloadEntity.bimContractVersion) || !Intrinsics.areEqual(this.buyDirectEnrollmentStatus, uSPaymentsBimPayloadEntity.buyDirectEnrollmentStatus) || !Intrinsics.areEqual(this.bimContractWebUrl, uSPaymentsBimPayloadEntity.bimContractWebUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.bimContractAcceptanceState;
        // Builds the hash with a multiplier of 31 and counts each null as 0. With all fields null
        // the hash is 0. With only the acceptance state set to TRUE it is 1231*31*31*31 =
        // 36672721.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.bimContractVersion;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.buyDirectEnrollmentStatus;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.bimContractWebUrl;
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through StringBuilder.append; the URL and the closing ")"
        // are passed to StringBuilderUtils.appendClosing.
        return StringBuilderUtils.appendClosing(new StringBuilder("USPaymentsBimPayloadEntity(bimContractAcceptanceState=").append(this.bimContractAcceptanceState).append(", bimContractVersion=").append(this.bimContractVersion).append(", buyDirectEnrollmentStatus=").append(this.buyDirectEnrollmentStatus).append(", bimContractWebUrl="), this.bimContractWebUrl, ")");
    }
}
