package unnamed;

/**
 * The EV push subscription check: the SSO user, its token and the Airship channel. Built by
 * GetDataPolicyUseCase, read by EvRechargeClient. Written from them.
 */
public final class FavoriteRequest {
    public final String ssoId;
    public final String ssoToken;
    public final String channelId;

    public FavoriteRequest(String ssoId, String ssoToken, String channelId) {
        this.ssoId = ssoId;
        this.ssoToken = ssoToken;
        this.channelId = channelId;
    }
}
