package unnamed;

/**
 * The signed-in user's active EV sessions query: the device id the SSO user is known by and the
 * SSO token. Built by DataPolicyTask, read by EvRechargeClient. Written from them.
 */
public final class StationQuery {
    public final String ssoId;
    public final String ssoToken;

    public StationQuery(String ssoId, String ssoToken) {
        this.ssoId = ssoId;
        this.ssoToken = ssoToken;
    }
}
