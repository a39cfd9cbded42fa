package unnamed;

import java.math.BigInteger;

/**
 * Written from PaymentApiClient's call (declared nowhere): the car wash checkout's body (PaymentApiClient.checkoutCarwash), serialized with Gson;
 * the order's values (TransactionRequest) in the order the client passes them.
 */
public final class P97PayCarwashWebServiceParams {
    public final String transactionId;
    public final String token;
    public final BigInteger codeNumber;
    public final String timestamp;
    public final WalletRequestWebServiceParams walletRequest;
    public final Integer selectedAirmiles;

    public P97PayCarwashWebServiceParams(String transactionId, String token, BigInteger codeNumber, String timestamp, WalletRequestWebServiceParams walletRequest, Integer selectedAirmiles) {
        this.transactionId = transactionId;
        this.token = token;
        this.codeNumber = codeNumber;
        this.timestamp = timestamp;
        this.walletRequest = walletRequest;
        this.selectedAirmiles = selectedAirmiles;
    }
}
