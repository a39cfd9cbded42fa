/*
 * Session tokens for a single sign-on user: the four token strings go to the TokenBundle
 * superclass, and the two loyalty identifiers are kept here.
 */
package unnamed;

public final class SsoSession extends TokenBundle {
    public final String loyaltyId;
    public final String encryptedLoyaltyId;

    public SsoSession(String ssoUserId, String aisAccessToken, String tokenType, String ssoAccessToken, String loyaltyId, String encryptedLoyaltyId) {
        super(ssoUserId, aisAccessToken, tokenType, ssoAccessToken);
        // All six arguments pass through Preconditions3.checkParameter, but only after the
        // superclass constructor has already received the first four.
        Preconditions3.checkParameter(ssoUserId, "ssoUserId");
        Preconditions3.checkParameter(aisAccessToken, "aisAccessToken");
        Preconditions3.checkParameter(tokenType, "tokenType");
        Preconditions3.checkParameter(ssoAccessToken, "ssoAccessToken");
        Preconditions3.checkParameter(loyaltyId, "loyaltyId");
        Preconditions3.checkParameter(encryptedLoyaltyId, "encryptedLoyaltyId");
        this.loyaltyId = loyaltyId;
        this.encryptedLoyaltyId = encryptedLoyaltyId;
    }
}
