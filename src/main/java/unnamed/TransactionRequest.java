package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): the car wash checkout's input (PaymentApiClient.checkoutCarwash reads these six).
 */
public final class TransactionRequest {
    public final String storeId;
    public final String currencyCode;
    public final Double amount;
    public final String sessionId;
    public final WalletRequestParams walletRequest;
    public final Integer pumpNumber;

    public TransactionRequest(String storeId, String currencyCode, Double amount, String sessionId, WalletRequestParams walletRequest, Integer pumpNumber) {
        this.storeId = storeId;
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.sessionId = sessionId;
        this.walletRequest = walletRequest;
        this.pumpNumber = pumpNumber;
    }
}
