/*
 * Immutable record returned by an Sso exchange. It holds the uuid, both tokens, profile, payment,
 * loyalty and consent data, the expiry value and external system ids. Equality, hashing and text
 * form are built from these fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SsoExchangeEntity {
    public final String uuid;
    public final String accessToken;
    public final String refreshToken;
    public final SsoProfileData profile;
    public final SsoPaymentsEntity payments;
    public final SsoLoyaltyEntity loyalty;
    public final List<SsoPartner> partners;
    public final SsoConsents consents;
    public final int expiresIn;
    public final List<SsoExternalSystemEntity> externalSystemIds;

    /**
     * uuid, accessToken and refreshToken are checked non-null; the other arguments are stored as
     * given, and externalSystemIds may be null.
     */
    public SsoExchangeEntity(String uuid, String accessToken, String refreshToken, SsoProfileData ssoProfileEntity, SsoPaymentsEntity ssoPaymentsEntity, SsoLoyaltyEntity ssoLoyaltyEntity, SsoConsents ssoConsents, int expiresIn, ArrayList externalSystemIds) {
        List emptyList = EmptyList.INSTANCE;
        Preconditions3.checkNotNullParameter(uuid, "uuid");
        Preconditions3.checkNotNullParameter(accessToken, "accessToken");
        Preconditions3.checkNotNullParameter(refreshToken, "refreshToken");
        this.uuid = uuid;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.profile = ssoProfileEntity;
        this.payments = ssoPaymentsEntity;
        this.loyalty = ssoLoyaltyEntity;
        // partners has no constructor argument and is always the shared empty list, so it never
        // tells two instances apart in equals.
        this.partners = emptyList;
        this.consents = ssoConsents;
        this.expiresIn = expiresIn;
        this.externalSystemIds = externalSystemIds;
    }

    /**
     * Compares all ten fields, expiresIn by value and the rest through areEqual; the first
     * mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoExchangeEntity)) {
            return false;
        }
        SsoExchangeEntity ssoExchangeEntity = (SsoExchangeEntity) obj;
        if (!Preconditions3.areEqual(this.uuid, ssoExchangeEntity.uuid) || !Preconditions3.areEqual(this.accessToken, ssoExchangeEntity.accessToken) || !Preconditions3.areEqual(this.refreshToken, ssoExchangeEntity.refreshToken) || !Preconditions3.areEqual(this.profile, ssoExchangeEntity.profile) || !Preconditions3.areEqual(this.payments, ssoExchangeEntity.payments) || !Preconditions3.areEqual(this.loyalty, ssoExchangeEntity.loyalty) || !Preconditions3.areEqual(this.partners, ssoExchangeEntity.partners) || !Preconditions3.areEqual(this.consents, ssoExchangeEntity.consents) || this.expiresIn != ssoExchangeEntity.expiresIn || !Preconditions3.areEqual(this.externalSystemIds, ssoExchangeEntity.externalSystemIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a factor-31 chain over the fields in declaration order through helper calls.
        // payments contributes only its eReceipt value, and profile, loyalty and consents
        // contribute their own hashCode.
        int m = HashCodeHelper.mix(HashCodeHelper.mix(this.uuid.hashCode() * 31, 31, this.accessToken), 31, this.refreshToken);
        int m2 = BooleanHashHelper.hashAndMultiply((this.profile.hashCode() + m) * 31, 31, this.payments.eReceipt);
        int combineHash = HashListHelper.combineHash(this.partners, (this.loyalty.hashCode() + m2) * 31, 31);
        int combineHash2 = IntHashHelper.combineHash(this.expiresIn, (this.consents.hashCode() + combineHash) * 31, 31);
        // externalSystemIds adds 0 when it is null.
        List<SsoExternalSystemEntity> list = this.externalSystemIds;
        return combineHash2 + (list != null ? list.hashCode() : 0);
    }

    /**
     * Lists every field in declaration order, tokens included, and appends the last field and the
     * closing bracket through StringBuilderUtils.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SsoExchangeEntity(uuid=");
        sb.append(this.uuid);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", profile=");
        sb.append(this.profile);
        sb.append(", payments=");
        sb.append(this.payments);
        sb.append(", loyalty=");
        sb.append(this.loyalty);
        sb.append(", partners=");
        sb.append(this.partners);
        sb.append(", consents=");
        sb.append(this.consents);
        sb.append(", expiresIn=");
        sb.append(this.expiresIn);
        sb.append(", externalSystemIds=");
        return StringBuilderUtils.append(sb, this.externalSystemIds, ")");
    }
}
