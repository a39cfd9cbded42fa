/*
 * Immutable payload of four nullable values, with value equality, hashing and toString over all of
 * them. Nothing is null-checked, so every field may be null.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.BimEnrollmentState;

public final class UsPaymentsBimPayload implements SerializableMarker {
    public final Boolean bimContractAcceptanceState;
    public final String bimContractVersion;
    public final String bimContractWebUrl;
    public final BimEnrollmentState buyDirectEnrollmentStatus;

    /**
     * The third argument is the enrollment state and the fourth the URL, which differs from the
     * order in which the fields are declared.
     */
    public UsPaymentsBimPayload(Boolean bimContractAcceptanceState, String bimContractVersion, BimEnrollmentState bimEnrollmentState, String bimContractWebUrl) {
        this.bimContractAcceptanceState = bimContractAcceptanceState;
        this.bimContractVersion = bimContractVersion;
        this.buyDirectEnrollmentStatus = bimEnrollmentState;
        this.bimContractWebUrl = bimContractWebUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsPaymentsBimPayload)) {
            return false;
        }
        UsPaymentsBimPayload usPaymentsBimPayload = (UsPaymentsBimPayload) obj;
        // Three fields go through areEqual; the enum field below is compared by identity, which is
        // enough for enum constants.
        if (!Preconditions3.areEqual(this.bimContractAcceptanceState, usPaymentsBimPayload.bimContractAcceptanceState)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.bimContractVersion, usPaymentsBimPayload.bimContractVersion)) {
            return false;
        }
        if (!(this.buyDirectEnrollmentStatus == usPaymentsBimPayload.buyDirectEnrollmentStatus)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.bimContractWebUrl, usPaymentsBimPayload.bimContractWebUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.bimContractAcceptanceState;
        int i = 0;
        // Adds each field's hash, or 0 when it is null, and multiplies the running sum by 31.
        // Example: with only bimContractWebUrl set to "a", the steps give 0, 0, 0 and then 97.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.bimContractVersion;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        BimEnrollmentState bimEnrollmentState = this.buyDirectEnrollmentStatus;
        int hashCode3 = (hashCode2 + (bimEnrollmentState == null ? 0 : bimEnrollmentState.hashCode())) * 31;
        String str2 = this.bimContractWebUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null.
        return "USPaymentsBimPayload(bimContractAcceptanceState=" + this.bimContractAcceptanceState + ", bimContractVersion=" + this.bimContractVersion + ", buyDirectEnrollmentStatus=" + this.buyDirectEnrollmentStatus + ", bimContractWebUrl=" + this.bimContractWebUrl + ")";
    }
}
