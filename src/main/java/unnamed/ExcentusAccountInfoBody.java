package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 * The loyalty account link (PaymentApiClient.linkLoyaltyAccount); the expiration is the client's formatted date.
 */
public final class ExcentusAccountInfoBody {
    public final String memberId;
    public final String accessToken;
    public final String refreshToken;
    public final String accountNumber;
    public final String tokenExpirationDate;

    public ExcentusAccountInfoBody(String memberId, String accessToken, String refreshToken, String accountNumber, String tokenExpirationDate) {
        this.memberId = memberId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accountNumber = accountNumber;
        this.tokenExpirationDate = tokenExpirationDate;
    }
}
