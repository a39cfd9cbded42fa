/*
 * Token bundle that adds an offer id and an external loyalty id to the access, type and SSO
 * tokens. It passes null as the superclass's first argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OfferTokenBundle extends TokenBundle {

    public final String externalLoyaltyId;

    public final String offerId;

    public OfferTokenBundle(String accessToken, String tokenType, String ssoAccessToken, String offerId, String externalLoyaltyId) {
        // Java requires the super call first, so TokenBundle receives the tokens before the null
        // checks below run. A null argument then fails with an exception that names the parameter.
        super(null, accessToken, tokenType, ssoAccessToken);
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");
        Intrinsics.checkNotNullParameter(ssoAccessToken, "ssoAccessToken");
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        Intrinsics.checkNotNullParameter(externalLoyaltyId, "externalLoyaltyId");
        this.offerId = offerId;
        this.externalLoyaltyId = externalLoyaltyId;
    }
}
