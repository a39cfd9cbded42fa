package unnamed;

/** Data class for token response. */
public final class SsoTokenSession extends TokenBundle {

    public final String extraId;

    public SsoTokenSession(String ssoUserId, String accessToken, String tokenType, String ssoAccessToken, String extraId) {
        super(ssoUserId, accessToken, tokenType, ssoAccessToken);
        RuntimeChecks.checkNotNullParameter(ssoUserId, "");
        RuntimeChecks.checkNotNullParameter(accessToken, "accessToken");
        RuntimeChecks.checkNotNullParameter(tokenType, "tokenType");
        RuntimeChecks.checkNotNullParameter(ssoAccessToken, "ssoAccessToken");
        this.extraId = extraId;
    }
}
