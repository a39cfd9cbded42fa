/*
 * Holds a signed-in user's identity, access token, consent flags and language as one immutable
 * value, with equality, hashing and text built from all ten fields. The constructor rejects null
 * for the four identity strings and for language. The Boolean consents may be null to mean unset.
 * deviceNotificationPermission is a primitive and so always has a value. equals, hashCode and
 * toString each walk the fields in declaration order, so a new field has to be added to all three
 * for them to stay consistent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AisUserParams {
    public final String ssoUserId;
    public final String ssoAccessToken;
    public final String ssoEmail;
    public final String ssoFirstName;
    /**
     * Boxed so that an unset consent stays distinct from false: equals treats null and FALSE as
     * different, and hashCode counts null as 0.
     */
    public final Boolean marketingConsent;
    public final Boolean evMarketingConsent;
    /**
     * Primitive, so equals compares it with != rather than areEqual.
     */
    public final boolean deviceNotificationPermission;
    public final Boolean inboxMessageConsent;
    public final Boolean evInboxMessageConsent;
    public final String language;

    public AisUserParams(String ssoUserId, String ssoAccessToken, String ssoEmail, String ssoFirstName, Boolean marketingConsent, Boolean evMarketingConsent, boolean deviceNotificationPermission, Boolean inboxMessageConsent, Boolean evInboxMessageConsent, String language) {
        // The checks all run before any assignment, so a null identity string or language makes
        // construction fail with the parameter's name before any field is set.
        Intrinsics.checkNotNullParameter(ssoUserId, "ssoUserId");
        Intrinsics.checkNotNullParameter(ssoAccessToken, "ssoAccessToken");
        Intrinsics.checkNotNullParameter(ssoEmail, "ssoEmail");
        Intrinsics.checkNotNullParameter(ssoFirstName, "ssoFirstName");
        Intrinsics.checkNotNullParameter(language, "language");
        this.ssoUserId = ssoUserId;
        this.ssoAccessToken = ssoAccessToken;
        this.ssoEmail = ssoEmail;
        this.ssoFirstName = ssoFirstName;
        this.marketingConsent = marketingConsent;
        this.evMarketingConsent = evMarketingConsent;
        this.deviceNotificationPermission = deviceNotificationPermission;
        this.inboxMessageConsent = inboxMessageConsent;
        this.evInboxMessageConsent = evInboxMessageConsent;
        this.language = language;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AisUserParams)) {
            return false;
        }
        AisUserParams aisUserParams = (AisUserParams) object;
        // Fields are compared one at a time and the first mismatch returns false, so the later
        // comparisons are skipped.
        if (!Intrinsics.areEqual(this.ssoUserId, aisUserParams.ssoUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssoAccessToken, aisUserParams.ssoAccessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssoEmail, aisUserParams.ssoEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssoFirstName, aisUserParams.ssoFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketingConsent, aisUserParams.marketingConsent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.evMarketingConsent, aisUserParams.evMarketingConsent)) {
            return false;
        }
        if (this.deviceNotificationPermission != aisUserParams.deviceNotificationPermission) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inboxMessageConsent, aisUserParams.inboxMessageConsent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.evInboxMessageConsent, aisUserParams.evInboxMessageConsent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, aisUserParams.language)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from ssoUserId's hash times 31 and folds in the other three identity strings
        // through HashCodeHelper.mix with multiplier 31. Every field that equals compares also
        // feeds the hash, which keeps equal objects hashing alike.
        int hashKey = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(this.ssoUserId.hashCode() * 31, 31, this.ssoAccessToken), 31, this.ssoEmail), 31, this.ssoFirstName);
        Boolean marketing = this.marketingConsent;
        int hashCode = (hashKey + (marketing == null ? 0 : marketing.hashCode())) * 31;
        Boolean evMarketing = this.evMarketingConsent;
        // The primitive permission flag is folded in through ViewUtils.hashAndMultiply rather than
        // a null check, since it can never be null.
        int hashAndMultiply = ViewUtils.hashAndMultiply((hashCode + (evMarketing == null ? 0 : evMarketing.hashCode())) * 31, 31, this.deviceNotificationPermission);
        Boolean inbox = this.inboxMessageConsent;
        int hashCode2 = (hashAndMultiply + (inbox == null ? 0 : inbox.hashCode())) * 31;
        Boolean evInbox = this.evInboxMessageConsent;
        // Language is added last without a trailing multiply by 31, closing the chain.
        return this.language.hashCode() + ((hashCode2 + (evInbox != null ? evInbox.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AisUserParams(ssoUserId=");
        sb.append(this.ssoUserId);
        sb.append(", ssoAccessToken=");
        sb.append(this.ssoAccessToken);
        sb.append(", ssoEmail=");
        sb.append(this.ssoEmail);
        sb.append(", ssoFirstName=");
        sb.append(this.ssoFirstName);
        sb.append(", marketingConsent=");
        sb.append(this.marketingConsent);
        sb.append(", evMarketingConsent=");
        sb.append(this.evMarketingConsent);
        sb.append(", deviceNotificationPermission=");
        sb.append(this.deviceNotificationPermission);
        sb.append(", inboxMessageConsent=");
        sb.append(this.inboxMessageConsent);
        sb.append(", evInboxMessageConsent=");
        sb.append(this.evInboxMessageConsent);
        sb.append(", language=");
        // The language value and the closing parenthesis are handed to StringBuilderUtils.finish,
        // which produces the final text.
        return StringBuilderUtils.finish(sb, this.language, ")");
    }
}
