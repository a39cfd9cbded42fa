package unnamed;

/**
 * The AIS loyalty API's access token (LoyaltyApi.getStatus/getSettings): kept with its expiry time
 * (ttl, in epoch milliseconds, as LoyaltyRepository compares it with the clock) and sent as
 * "tokenType accessToken".
 */
public final class AccessToken {
    public final long ttl;
    public final String accessToken;
    public final String tokenType;

    public AccessToken(long ttl, String accessToken, String tokenType) {
        this.ttl = ttl;
        this.accessToken = accessToken;
        this.tokenType = tokenType;
    }
}
