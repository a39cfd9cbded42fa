package unnamed;

/**
 * The EV receipts request: the SSO user and its token. LocalDataFlow builds it with a third value
 * (1) that nothing reads. Read by EvRechargeClient.fetchReceipts. Written from them.
 */
public final class Route {
    public final String ssoId;
    public final String ssoToken;

    public Route(String ssoId, String ssoToken, int unused) {
        this.ssoId = ssoId;
        this.ssoToken = ssoToken;
    }
}
