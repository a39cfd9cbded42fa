package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

import java.util.List;

import kotlin.Unit;

/**
 * The payments repository (PaymentRepository implements it; Koin binds it under this type and the
 * use cases take it).
 */
public interface ItemRepository {
    Result<Unit> removePaymentSource(String ssoIdToken, String userPaymentSourceId);
    Result<GiftCardPaymentRegistration> registerGiftCard(String ssoIdToken, String s, String cardNumber, String pin);
    Result<EGiftCardPublicKey> getPublicKey(String ssoIdToken);
    Result<Unit> setPaymentDefault(String ssoIdToken, boolean enabled);
    Result getPurchases(String ssoIdToken);
    Result<Unit> updatePaymentSource(String ssoIdToken, String s);
    Result<TransactionStatusModel> getTransactionStatus(String ssoIdToken, String s);
    Result<Unit> deletePaymentMethod(String ssoIdToken, String s);
    Result<List<CarWashCode>> getCarWashCodes(String ssoIdToken);
    /** Marks the user's car wash code as used (the back end records when). */
    Result<Unit> useCarwashCode(int codeId, String ssoIdToken);
    Result<List<CarWashCode>> getCachedPaymentMethods(String ssoIdToken, boolean excludeWithServices, boolean cStoreOnly);
    Result<Unit> syncProfile(String ssoIdToken, String newPin);
    Result<Unit> updateEnrollment(String ssoIdToken, String enrollmentStatus);
    Result<Unit> clearProfile(String ssoUserId);
    Result<List<CarWashCode>> fetchPaymentMethods(String ssoIdToken, boolean excludeWithServices, boolean cStoreOnly);
    Result getPaymentSource(int sourceId, String ssoIdToken);
    Result getSsoToken(String ssoIdToken, String s);
    Result<Unit> linkPaymentSource(String ssoIdToken, String userPaymentSourceId, String deviceId);
    Result<Unit> resetAll();
    Result<Unit> enrollLoyaltyAccount(String ssoIdToken, String accountNumber, String memberId, String loyaltyAccessToken, String loyaltyRefreshToken, long tokenExpiry);
    Result<Unit> updateLocation(String ssoIdToken, String s, double latitude, double longitude);
    Result verifyPump(int siteId, int pumpNumber, String ssoIdToken);
    Result<ChargeResponse> chargeOrder(String ssoIdToken, USPaymentsPayParams p);
    Result getPaymentSources(String ssoIdToken);
    Result<BimEnrollRequest> getEnrollRequest(String ssoIdToken);
    Result removeCard(int cardId, String ssoIdToken);
    Result<PinStatusHolder> getPinStatus(String ssoIdToken);
    Result<Unit> deleteSource(String ssoIdToken, String userPaymentSourceId);
    Result<Unit> subscribeProduct(String ssoIdToken, String productId);
    Result getFuelRewardsUser(String ssoIdToken);
    Result<BillingAccount> fetchBillingAccount(String ssoUserId);
    Result<BillingAgreement> createBillingAgreement(String ssoIdToken, String deviceId, String type, String agreementCode);
    Result<Unit> updateBillingAccount(String ssoUserId);
    Result<Unit> updateCardStatus(String ssoIdToken, String s);
    Result<Unit> resetPaymentSource(String ssoIdToken, String userPaymentSourceId);
    Result<Unit> setPreferenceFlag(boolean primary);
    Result<CarWashCart> getCarWashCart(String ssoIdToken, USPaymentsPayParams p);
    /** Orders the car wash cart's transaction (the checkout); the answer is the order with its items and amounts. */
    Result<CarWashOrderModel> getCarWashOrder(String ssoIdToken, TransactionRequest transactionRequest);
    Result<Unit> changePin(String ssoIdToken, String pinToken, String newPin);
    /** Checks the PIN with the back end; the answer holds the PIN token. */
    Result<PinVerificationResponse> fetchProfile(String ssoIdToken, String pin);
    Result getStoreDetails(String ssoIdToken, String storeId);
    Result getPaymentSourceDetails(String ssoIdToken, String s);
    Result<List<PaymentMethodDto>> fetchPaymentMethodsByPolicy(String ssoIdToken, String s, DataPolicy dataPolicy);
    Result<PaymentMethodDto> getPreferredPaymentMethod(boolean primary);
    Result<Unit> savePaymentMethod(PaymentMethodDto paymentMethod, boolean primary);
    Result getSubscriptions(String ssoIdToken);
    /** Checks the payment code sent for a session; the answer holds the verified card's contract. */
    Result<ContractModel> verifyCode(String ssoIdToken, String sessionId, String verificationCode);
    Result getCitiAuid(String ssoIdToken, String deviceId);
    Result payWithParams(String ssoIdToken, USPaymentsPayParams p);
    Result<ContractModel> fetchStatus(Location2 location, FetchStatusRequest request, String ssoIdToken, String deviceId);

    /**
     * fetchPaymentMethodsByPolicy with its defaults: no store id, and the local data first when
     * no policy is given (mask bit 4).
     */
    final class Defaults {
        public static Result fetchPaymentMethodsByPolicy(ItemRepository repository, String ssoIdToken, DataPolicy dataPolicy, int mask) {
            return repository.fetchPaymentMethodsByPolicy(ssoIdToken, null, (mask & 4) != 0 ? DataPolicy.LOCAL : dataPolicy);
        }
    }
}
