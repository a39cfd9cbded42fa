/*
 * Carries the base token fields together with one optional extra id.
 */
package unnamed;

/** Data class for token response. */
public final class SsoTokenSession extends TokenBundle {

    public final String extraId;

    public SsoTokenSession(String ssoUserId, String accessToken, String tokenType, String ssoAccessToken, String extraId) {
        super(ssoUserId, accessToken, tokenType, ssoAccessToken);
        // The four base fields are checked for null, and each failed check reports its given
        // label.
        Preconditions3.checkNotNullParameter(ssoUserId, "");
        Preconditions3.checkNotNullParameter(accessToken, "accessToken");
        Preconditions3.checkNotNullParameter(tokenType, "tokenType");
        Preconditions3.checkNotNullParameter(ssoAccessToken, "ssoAccessToken");
        // extraId is not checked, so it may be null.
        this.extraId = extraId;
    }
}
