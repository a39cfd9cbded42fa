/*
 * Immutable profile record with value-based equals, hashCode and toString. It holds an id, an
 * account id, a first name, email and phone lists, a status, external data and a linked profile.
 * Equality compares all eight fields in declaration order and stops at the first mismatch;
 * hashCode folds in the same fields in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EpsilonProfile {
    public final String profileId;
    public final String clientAccountId;
    public final String firstName;
    public final List<EpsilonProfileEmail> emails;
    public final List<EpsilonProfilePhoneEntity> phones;
    public final String status;
    public final EpsilonProfileExternalData externalData;
    public final EpsilonLinkedProfile linkedProfile;
    /**
     * profileId, clientAccountId, firstName and status must be non-null; the two lists,
     * externalData and linkedProfile may be null. The lists are kept by reference, so later
     * changes by the caller appear in this object and in its hash.
     */
    public EpsilonProfile(String profileId, String clientAccountId, String firstName, ArrayList emails, ArrayList phones, String status, EpsilonProfileExternalData externalData, EpsilonLinkedProfile linkedProfile) {
        Preconditions3.checkNotNullParameter(profileId, "profileId");
        Preconditions3.checkNotNullParameter(clientAccountId, "clientAccountId");
        Preconditions3.checkNotNullParameter(firstName, "firstName");
        Preconditions3.checkNotNullParameter(status, "status");
        this.profileId = profileId;
        this.clientAccountId = clientAccountId;
        this.firstName = firstName;
        this.emails = emails;
        this.phones = phones;
        this.status = status;
        this.externalData = externalData;
        this.linkedProfile = linkedProfile;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpsilonProfile)) {
            return false;
        }
        EpsilonProfile epsilonProfile = (EpsilonProfile) obj;
        if (!Preconditions3.areEqual(this.profileId, epsilonProfile.profileId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.clientAccountId, epsilonProfile.clientAccountId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.firstName, epsilonProfile.firstName)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.emails, epsilonProfile.emails)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.phones, epsilonProfile.phones)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.status, epsilonProfile.status)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.externalData, epsilonProfile.externalData)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.linkedProfile, epsilonProfile.linkedProfile)) {
            return false;
        }
        return true;
    }
    public final int hashCode() {
        // The three required strings are folded in first: profileId's hash times 31, then
        // clientAccountId and firstName, each passed through HashCodeHelper.mix with 31.
        int hashKey = HashCodeHelper.mix(HashCodeHelper.mix(this.profileId.hashCode() * 31, 31, this.clientAccountId), 31, this.firstName);
        int hashCode4 = 0;
        List<EpsilonProfileEmail> list = this.emails;
        // Nullable fields contribute 0 when null, so a profile with no email list hashes as if
        // that list's hash were 0.
        int hashCode5 = (hashKey + (list == null ? 0 : list.hashCode())) * 31;
        List<EpsilonProfilePhoneEntity> list2 = this.phones;
        int hashKey2 = HashCodeHelper.mix((hashCode5 + (list2 == null ? 0 : list2.hashCode())) * 31, 31, this.status);
        EpsilonProfileExternalData epsilonProfileExternalData = this.externalData;
        int hashCode6 = (hashKey2 + (epsilonProfileExternalData == null ? 0 : epsilonProfileExternalData.hashCode())) * 31;
        EpsilonLinkedProfile epsilonLinkedProfile = this.linkedProfile;
        // linkedProfile is the last term and is added without a further multiply by 31.
        if (epsilonLinkedProfile != null) {
            hashCode4 = epsilonLinkedProfile.hashCode();
        }
        return hashCode6 + hashCode4;
    }
    public final String toString() {
        // Prints every field in declaration order, with the lists rendered by their own toString.
        return "EpsilonProfile(profileId=" + this.profileId + ", clientAccountId=" + this.clientAccountId + ", firstName=" + this.firstName + ", emails=" + this.emails + ", phones=" + this.phones + ", status=" + this.status + ", externalData=" + this.externalData + ", linkedProfile=" + this.linkedProfile + ')';
    }
}
