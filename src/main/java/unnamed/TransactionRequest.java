package unnamed;

import java.math.BigInteger;

/**
 * Declared nowhere: the car wash order's input (the checkout), as its one maker, SubmitPaymentRequest,
 * fills it: the cart's P97 transaction, the car wash service's session token, the code of the pass
 * being reloaded (0 for a new pass), the local time and the Air Miles applied, then the payment (the
 * wallet request, absent when neither a method nor a PIN token is given). PaymentApiClient.checkoutCarwash
 * sends them; it named them after the pay request's fields (store, currency, amount, session, pump).
 */
public final class TransactionRequest {
    public final String transactionId;
    public final String token;
    public final BigInteger codeNumber;
    public final String timestamp;
    public final Integer selectedAirmiles;
    public WalletRequestParams paymentInfo;

    public TransactionRequest(String transactionId, String token, BigInteger codeNumber, String timestamp, Integer selectedAirmiles) {
        this.transactionId = transactionId;
        this.token = token;
        this.codeNumber = codeNumber;
        this.timestamp = timestamp;
        this.selectedAirmiles = selectedAirmiles;
    }
}
