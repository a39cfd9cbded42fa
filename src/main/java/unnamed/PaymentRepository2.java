package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

/**
 * The US payments repository as the payment use cases see it: payment methods and sources,
 * payments, stores, profile and car wash subscriptions of the signed-in user (its ID token).
 * Every call answers a Result.
 */
public interface PaymentRepository2 {
    Result fetchProfile(String idToken);

    Result fetchProfile(String idToken, String accessToken);

    Result fetchAccount(String idToken, String accountId);

    Result submitToken(String idToken, String token);

    Result fetchRemoteItems(String idToken, boolean includeAll, boolean cStoreOnly);

    Result fetchRemoteItemsCached(String idToken, boolean includeAll, boolean cStoreOnly);

    Result getPaymentMethods(String idToken, String storeId, DataPolicy dataPolicy);

    Result getSelectedPayment(boolean primary);

    Result clearSelectedPayment(boolean primary);

    Result setDefault(PaymentMethodDto paymentMethod, boolean darkMode);

    Result removePaymentMethod(String idToken, String userPaymentSourceId);

    Result removeCard(String idToken, String userPaymentSourceId);

    Result removeFundingSource(String idToken, String userPaymentSourceId);

    Result removeWithBuildType(String idToken, String userPaymentSourceId, String buildType);

    Result changePaymentMethod(int subscriberId, int userPaymentSourceId, String idToken);

    Result getStoreDetails(String idToken, String storeId);

    Result getPaymentDetails(String idToken, String transactionId);

    Result getBalance(int paymentSourceId, String idToken);

    Result charge(String idToken, USPaymentsPayParams params);

    Result pay(String idToken, USPaymentsPayParams params);

    Result refreshStations(String idToken, String siteId, String userId);

    Result getWallet(String idToken, String deviceId);

    Result getCarWashSubscriptions(String idToken);

    Result cancelCarWashSubscription(String idToken, String productId);
}
