package unnamed;

/**
 * The lookup of one charge session by its auth id, for the SSO user. Read by EvRechargeClient.
 * Written from it.
 */
public final class ConnectorRequest {
    public final String authId;
    public final String ssoId;
    public final String ssoToken;

    public ConnectorRequest(String authId, String ssoId, String ssoToken) {
        this.authId = authId;
        this.ssoId = ssoId;
        this.ssoToken = ssoToken;
    }
}
