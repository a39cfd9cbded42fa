/*
 * Holds one user's session snapshot: an id plus profile, payment, loyalty, partner and consent
 * snapshots, all final and set once by the constructor. Equality compares all six fields, and
 * hashCode folds them in declaration order. toString prints them under the label
 * SsoUserMemoryEntity rather than the class name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UserSessionData {
    public final String uuid;
    public final ProfileDataSnapshot profile;
    public final UserPayments payments;
    public final LoyaltyCardSnapshot loyalty;
    public final List<PartnerSnapshot> partners;
    public final SsoConsentsSnapshot consents;

    /**
     * The partner list is stored by reference, not copied, so later changes to the caller's list
     * show through partners.
     */
    public UserSessionData(String uuid, ProfileDataSnapshot profile, UserPayments payments, LoyaltyCardSnapshot transactionStatusDto, ArrayList<PartnerSnapshot> list, SsoConsentsSnapshot ssoConsents2) {
        this.uuid = uuid;
        this.profile = profile;
        this.payments = payments;
        this.loyalty = transactionStatusDto;
        this.partners = list;
        this.consents = ssoConsents2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSessionData)) {
            return false;
        }
        UserSessionData ssousermemoryentity = (UserSessionData) obj;
        return Preconditions3.areEqual(this.uuid, ssousermemoryentity.uuid)
                && Preconditions3.areEqual(this.profile, ssousermemoryentity.profile)
                && Preconditions3.areEqual(this.payments, ssousermemoryentity.payments)
                && Preconditions3.areEqual(this.loyalty, ssousermemoryentity.loyalty)
                && Preconditions3.areEqual(this.partners, ssousermemoryentity.partners)
                && Preconditions3.areEqual(this.consents, ssousermemoryentity.consents);
    }

    public final int hashCode() {
        // Builds the hash in field order, starting from uuid.hashCode() * 31 and adding each next
        // field's hash before multiplying by 31. HashListHelper.combineHash then folds in
        // partners, and consents is added last. hashCode is called on uuid, profile, payments,
        // loyalty and consents directly, so those five must be non-null here.
        return this.consents.hashCode() + HashListHelper.combineHash(this.partners,
                (this.loyalty.hashCode() + ((this.payments.hashCode() + ((this.profile.hashCode()
                        + (this.uuid.hashCode() * 31)) * 31)) * 31)) * 31, 31);
    }

    public final String toString() {
        return "SsoUserMemoryEntity(uuid=" + this.uuid + ", profile=" + this.profile + ", payments="
                + this.payments + ", loyalty=" + this.loyalty + ", partners=" + this.partners
                + ", consents=" + this.consents + ")";
    }
}
