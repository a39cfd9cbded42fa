/*
 * Immutable SSO user record with value equality over its seven fields: uuid, profile, payments,
 * loyalty, partner list, consents and external system ids. Only uuid is checked at construction,
 * but hashCode also needs profile, payments, loyalty and consents to be non-null, while
 * externalSystemIds may be null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SsoUser {

    /**
     * Required; its hash starts the fold.
     */
    public final String uuid;

    public final SsoProfile profile;

    public final EReceiptSettings payments;

    public final LoyaltyInfo loyalty;

    /**
     * Compared by List.equals and hashed through ListHashAccumulator.
     */
    public final List<SsoPartner> partners;

    public final SsoConsents consents;

    /**
     * The only field that hashCode guards against null; a null list adds 0.
     */
    public final List<SsoExternalSystemEntity> externalSystemIds;

    public SsoUser(String uuid, SsoProfile profile, EReceiptSettings payments, LoyaltyInfo loyalty, List<SsoPartner> partners, SsoConsents consents, List<SsoExternalSystemEntity> externalSystemIds) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.profile = profile;
        this.payments = payments;
        this.loyalty = loyalty;
        this.partners = partners;
        this.consents = consents;
        this.externalSystemIds = externalSystemIds;
    }

    /**
     * Compares in declaration order and stops at the first mismatch; all seven fields must match,
     * and a null field is equal only to null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SsoUser)) {
            return false;
        }
        SsoUser ssoUser = (SsoUser) other;
        if (!Intrinsics.areEqual(this.uuid, ssoUser.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, ssoUser.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payments, ssoUser.payments)) {
            return false;
        }
        if (Intrinsics.areEqual(this.loyalty, ssoUser.loyalty) && Intrinsics.areEqual(this.partners, ssoUser.partners) && Intrinsics.areEqual(this.consents, ssoUser.consents)) {
            return Intrinsics.areEqual(this.externalSystemIds, ssoUser.externalSystemIds);
        }
        return false;
    }

    public int hashCode() {
        int hash = this.uuid.hashCode() * 31;
        // Payments add their eReceipt flag, the one field that EReceiptSettings compares.
        hash = HashCodes.hashBoolean((this.profile.hashCode() + hash) * 31, 31, this.payments.eReceipt);
        // Each step adds a field's hash and multiplies by 31; for example, with running value h
        // and loyalty hash l, the next value is (l + h) * 31.
        hash = (this.loyalty.hashCode() + hash) * 31;
        hash = ListHashAccumulator.accumulate(this.partners, hash, 31);
        hash = (this.consents.hashCode() + hash) * 31;
        List<SsoExternalSystemEntity> externalSystemIds = this.externalSystemIds;
        return hash + (externalSystemIds == null ? 0 : externalSystemIds.hashCode());
    }

    /**
     * Produces SsoUser(uuid=..., profile=..., ...) with fields in declaration order;
     * StringBuilderUtils.finish receives the external ids and the closing parenthesis.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("SsoUser(uuid=");
        builder.append(this.uuid);
        builder.append(", profile=");
        builder.append(this.profile);
        builder.append(", payments=");
        builder.append(this.payments);
        builder.append(", loyalty=");
        builder.append(this.loyalty);
        builder.append(", partners=");
        builder.append(this.partners);
        builder.append(", consents=");
        builder.append(this.consents);
        builder.append(", externalSystemIds=");
        return StringBuilderUtils.finish(builder, this.externalSystemIds, ")");
    }
}
