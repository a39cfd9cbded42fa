package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): the car wash checkout's body (PaymentApiClient.checkoutCarwash), serialized with Gson;
 * the values the client passes, named as the checkout's input names them.
 */
public final class P97PayCarwashWebServiceParams {
    public final String storeId;
    public final String currencyCode;
    public final Double amount;
    public final String sessionId;
    public final WalletRequestWebServiceParams walletRequest;
    public final Integer pumpNumber;

    public P97PayCarwashWebServiceParams(String storeId, String currencyCode, Double amount, String sessionId, WalletRequestWebServiceParams walletRequest, Integer pumpNumber) {
        this.storeId = storeId;
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.sessionId = sessionId;
        this.walletRequest = walletRequest;
        this.pumpNumber = pumpNumber;
    }
}
