/*
 * Declares payment operations, mostly keyed by user ID: cards and payment methods, fueling
 * transactions and their status, stations and pumps, receipts, loyalty cards, vouchers, offers,
 * balance, profile and configuration. Only signatures are given, so failure behaviour and
 * threading depend on the implementation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface PaymentApi2 {
    CardListResponse getCards(String userId, String walletId);

    void deleteCard(String userId, String cardId);

    CardResponse getCard(String userId, String cardId);

    CardRegistrationResponse registerCard(String userId, String cardType, String token, String alias);

    /**
     * Unlike most methods here, the user ID comes third and the station ID last, after the request
     * and its options.
     */
    TransactionResponse startTransaction(TransactionRequest request, TransactionOptions options, String userId, String stationId);

    TransactionResponse createTransaction(String userId, PaymentRequest request);

    void updateSetting(String userId, boolean enabled);

    /**
     * Returns a raw ArrayList, as do getReceipts and getOffers, so element types are unchecked and
     * callers must cast.
     */
    ArrayList getPaymentMethods(String userId);

    void cancelTransaction(String userId, String transactionId);

    LoyaltyResponse getLoyalty(String userId, String cardId);

    void removeLoyaltyCard(String userId, String cardId);

    ReceiptResponse getReceipt(String userId, String transactionId);

    ArrayList getReceipts(String userId);

    StationResponse getStation(String stationId);

    /**
     * Pumps are addressed by number, then station ID, here and in reservePump and releasePump.
     */
    PumpResponse getPump(int pumpNumber, String stationId);

    void confirmTransaction(String userId, String transactionId);

    ArrayList getOffers(String userId, String stationId);

    PumpListResponse getPumps(String stationId);

    List<TransactionHistoryItem> getTransactions(String userId);

    List<TransactionHistoryItem> getPendingTransactions(String userId);

    LimitsResponse getLimits(String userId, String cardId);

    void updateCard(String userId, String cardId, String alias);

    /**
     * The only method with no parameters; what it clears is left to the implementation.
     */
    void clear();

    void sendFuelingEvent(String userId, String transactionId, String stationId, String pumpId, String event, long timestamp);

    void updateLocation(String userId, String stationId, double latitude, double longitude);

    void reservePump(int pumpNumber, int nozzle, String stationId);

    PaymentResult authorizePayment(String userId, USPaymentsPayParams params);

    String getToken(String userId);

    ProfileResponse getProfile(String userId);

    VoucherResponse redeemVoucher(String userId, VoucherRequest request);

    void releasePump(int pumpNumber, String stationId);

    BalanceResponse getBalance(String userId);

    void linkAccount(String userId, String accountId);

    void unlinkAccount(String userId, String accountId);

    TransactionStatusResponse getTransactionStatus(String userId, String transactionId);

    PayResponse pay(String userId, USPaymentsPayParams params);

    StationResponse findStation(String userId, String stationId);

    ConfigurationResponse getConfiguration(String userId);

    void saveDefaultPaymentMethod(String userId, String paymentMethodId);

    void deletePaymentMethod(String userId, String paymentMethodId);

    /**
     * Needs the station ID as well as the transaction ID, while getTransactionStatus and
     * cancelTransaction take only the user and the transaction.
     */
    TransactionResponse getTransaction(String userId, String transactionId, String stationId);

    PreauthorizationResponse preauthorize(String userId, USPaymentsPayParams params);

    CheckoutResponse checkout(String userId, String stationId, String productId, String paymentMethodId);

    void sendReceipt(String userId, String transactionId, String email);
}
