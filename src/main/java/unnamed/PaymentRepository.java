/*
 * Wraps each payments-client call in a Result: a value from remoteSource becomes a Success tagged
 * DataStatus.REMOTE, and a value served only from preferences or a cache is tagged
 * DataStatus.LOCAL. paymentCache ties several methods together: fetchPaymentMethods stores the
 * full store-transaction list that getCachedPaymentMethods reads back and filters with
 * filterPaymentMethods. removeCard, removePaymentSource, resetPaymentSource and resetAll drop
 * cached data only after their remote call returns. Funding-method lists and balance sources are
 * cached per id, and funding methods are screened by toSupportedPaymentMethods against static
 * configuration that StaticConfigResolver resolves through Koin. Four interface methods return
 * fixed results with no remote call.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigUSPaymentMethod;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import com.telnono.fireblade.domain.model.pin.PinStatusEnum;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Repository for payment data: remote calls through remoteSource, with local state in preferences,
 * profileCache and paymentCache. Every public operation returns a Result instead of throwing. An
 * ApiErrorException becomes a Failure built from its error payload, and any other Exception
 * becomes an ErrorResult.
 */
public final class PaymentRepository implements ItemRepository, KoinComponent {
    /**
     * The remote source is PaymentApiClient, the fullest copy of the payments API (PaymentApi2 is another
     * version that nothing implements): each call takes the client's name for it.
     */
    public final PaymentApiClient remoteSource;
    /**
     * Holds the preferred payment method per primary/secondary slot (savePaymentMethod,
     * getPreferredPaymentMethod) and the flag written by setPreferenceFlag and resetAll.
     */
    public final PaymentPreferences preferences;
    /**
     * Read, written and cleared only through getCachedProfile, saveProfile and clearProfile;
     * getProfile and clearProfile take the ssoUserId.
     */
    public final ProfileCache profileCache;
    /**
     * Holds three kinds of data here: the store-transaction list (saveStores/getStores),
     * funding-method lists keyed by userPaymentSourceId (getMethods/putMethods), and balance
     * sources keyed by int id (hasSource/getSource/saveSource); clear() is called after source
     * updates and on resetAll.
     */
    public final PaymentCache paymentCache;
    /**
     * Read only in toSupportedPaymentMethods through getValue(), which yields the
     * StaticConfigurationContract that StaticConfigResolver looks up.
     */
    public final LazyValue staticConfig;

    /**
     * All four collaborators are stored as given with no null checks, so a missing one surfaces
     * later as an exception inside a method's try and comes back as an ErrorResult.
     */
    public PaymentRepository(PaymentApiClient remoteSource, PaymentPreferences preferences, ProfileCache profileCache, PaymentCache paymentCache) {
        this.remoteSource = remoteSource;
        this.preferences = preferences;
        this.profileCache = profileCache;
        this.paymentCache = paymentCache;
        // The resolver gets this repository as its KoinComponent, so the lookup goes through
        // getKoin() below unless the repository is a ScopeHolder2; SYNCHRONIZED is the Kotlin mode
        // that lets only one thread run the initializer.
        staticConfig = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigResolver(this));
    }

    /**
     * Applies two optional filters in order and then clears date on every element that survives.
     * Example: A has items null, B has items [x], C has items empty and storePostalCode "CStore".
     * With both flags true, the first pass keeps [A, C], the second keeps [C], and only C's date
     * is set to null. With both flags false, the input list object itself is returned and every
     * element's date is cleared.
     */
    public static List filterPaymentMethods(List list, boolean excludeWithServices, boolean cStoreOnly) {
        // Each active filter builds a new ArrayList and leaves the caller's list unchanged, but
        // the elements are the same objects, so the later date reset is visible to anyone holding
        // them.
        if (excludeWithServices) {
            ArrayList list1 = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object transaction = iterator.next();
                Collection services = ((StoreTransaction) transaction).items;
                // A transaction with null or empty items counts as having no services and is kept;
                // one or more items drops it.
                if (services != null && !services.isEmpty()) {
                    continue;
                }
                list1.add(transaction);
            }
            list = list1;
        }
        if (cStoreOnly) {
            ArrayList list1 = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object transaction = iterator.next();
                // Intrinsics.areEqual treats two nulls as equal and is otherwise String.equals, so
                // only the exact, case-sensitive value "CStore" passes, and a null storePostalCode
                // never does.
                if (Intrinsics.areEqual(((StoreTransaction) transaction).storePostalCode, "CStore")) {
                    list1.add(transaction);
                }
            }
            list = list1;
        }
        // This runs even when neither filter ran, so callers always get elements with date set to
        // null.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((StoreTransaction) iterator.next()).date = null;
        }
        return list;
    }

    /** ItemRepository's PIN check (fetchProfile): the answer holds the PIN token. */
    @Override
    public final Result<PinVerificationResponse> fetchProfile(String ssoIdToken, String pin) {
        // Kotlin's checkNotNullParameter runs before the try, so a null ssoIdToken throws to the
        // caller instead of becoming a Result; the same holds for every checked parameter in this
        // class. pin is not checked and reaches verifyPin as given.
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            // Only the token is kept from the client's answer; a null answer throws a
            // NullPointerException here, which the generic catch turns into an ErrorResult.
            String token = remoteSource.verifyPin(ssoIdToken, pin).token;
            PinVerificationResponse model = new PinVerificationResponse(token);
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(model, status);
        } catch (ApiErrorException apiError) {
            ErrorTriple callbacks = DomainMappers.toStringTriple(apiError.error);
            result = new Failure(callbacks);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /** The eGift card registration's public key (PaymentApiClient.getPublicKey), for ItemRepository.getPublicKey. */
    @Override
    public final Result<EGiftCardPublicKey> getPublicKey(String ssoIdToken) {
        // The client's EGiftCardPublicKey is returned as is, with no mapper in between.
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        try {
            return new Success<>(remoteSource.getPublicKey(ssoIdToken), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            return new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * The cache is cleared only after updateFundingSource returns, so when the remote call throws,
     * every cached list, source and store entry survives.
     */
    @Override
    public final Result<Unit> removePaymentSource(String ssoIdToken, String userPaymentSourceId) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Intrinsics.checkNotNullParameter(userPaymentSourceId, "userPaymentSourceId");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            remoteSource.updateFundingSource(ssoIdToken, userPaymentSourceId);
            // clear() empties the whole paymentCache, not only entries for userPaymentSourceId, so
            // the next cached reads all go back to remoteSource.
            paymentCache.clear();
            result = new Success<>(Unit.INSTANCE, DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * transactionId is not null-checked and goes straight to getTransactionDetails; the answer is
     * converted by DomainMappers.toPaymentDetailsModel.
     */
    @Override
    public final Result<PaymentDetailsModel> getPaymentSourceDetails(String ssoIdToken, String transactionId) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            result = new Success<>(DomainMappers.toPaymentDetailsModel(remoteSource.getTransactionDetails(ssoIdToken, transactionId)), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * publicKey is not null-checked. The registration answer is reduced to userPaymentSourceId and
     * enrollmentDataAction, in that constructor order.
     */
    @Override
    public final Result<GiftCardPaymentRegistration> registerGiftCard(String ssoIdToken, String publicKey, String cardNumber, String pin) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            CardRegistrationResult giftCard = remoteSource.registerCard(ssoIdToken, publicKey, cardNumber, pin);
            result = new Success<>(new GiftCardPaymentRegistration(giftCard.userPaymentSourceId, giftCard.enrollmentDataAction), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /** The Citi card check (PaymentApiClient.authorizeCitiPayment); its answer is the card's contract. */
    public final Result<ContractModel> createPaymentAccount(android.location.Location location, CreditCardInfo creditCardInfo, String ssoIdToken, String deviceId) {
        // location and creditCardInfo are not null-checked and are passed to authorizeCitiPayment
        // as given; the answer becomes a ContractModel via toContractModel, the same mapper
        // enrollCard and verifyCode use.
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            result = new Success<>(DomainMappers.toContractModel(remoteSource.authorizeCitiPayment(location, creditCardInfo, ssoIdToken, deviceId)), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Local read only: a cached profile comes back as a Success tagged LOCAL, and a missing one as
     * EmptyResult(0) rather than a failure.
     */
    public final Result<PayPalAccountDetails> getCachedProfile(String ssoUserId) {
        Intrinsics.checkNotNullParameter(ssoUserId, "ssoUserId");
        Result result;
        try {
            PayPalAccountDetails profile = profileCache.getProfile(ssoUserId);
            // A new PayPalAccountDetails is built from the cached one's five fields, so the caller
            // never receives the instance profileCache returned.
            result = profile != null ? new Success<>(new PayPalAccountDetails(profile.ssoUUID, profile.name, profile.email, profile.phone, profile.nonce), DataStatus.LOCAL) : new EmptyResult(0);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * enrollmentRequest is not null-checked; the registration answer is mapped with
     * toContractModel like the other card calls.
     */
    public final Result<ContractModel> enrollCard(String ssoIdToken, CitiRegistrationParams enrollmentRequest) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            result = new Success<>(DomainMappers.toContractModel(remoteSource.registerCiti(ssoIdToken, enrollmentRequest)), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * The flag goes to updateOcmStatus only; nothing local records it, so a later read has to ask
     * the remote side again.
     */
    @Override
    public final Result<Unit> setPaymentDefault(String ssoIdToken, boolean enabled) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            remoteSource.updateOcmStatus(ssoIdToken, enabled);
            result = new Success<>(Unit.INSTANCE, DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * StaticConfigResolver falls back to this Koin's root scope when the repository is not a
     * ScopeHolder2, so the static configuration comes from the global Koin context.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Each PurchaseDto becomes a model through toPurchaseModel in server order. An empty server
     * list gives a Success holding an empty list, not an EmptyResult.
     */
    @Override
    public final Result<List<UsPaymentTransaction>> getPurchases(String ssoIdToken) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            ArrayList list = remoteSource.getTransactions(ssoIdToken);
            // The target list is presized from the source size; the loop then fills it in the same
            // order.
            ArrayList list1 = new ArrayList<>(CollectionUtils.sizeOf(list));
            for (PurchaseDto purchase : (ArrayList<PurchaseDto>) list) {
                list1.add(DomainMappers.toPurchaseModel(purchase));
            }
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(list1, status);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * version is not null-checked and is passed to acceptTerms unchanged; nothing is cached on
     * success.
     */
    @Override
    public final Result<Unit> updatePaymentSource(String ssoIdToken, String version) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            // The BIM terms' acceptance of the given version (BimTermsUseCase).
            remoteSource.acceptTerms(ssoIdToken, version);
            result = new Success<>(Unit.INSTANCE, DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Unlike the other remote calls, this one separates HTTP body errors (JsonBodyException) from
     * API error payloads and from all other exceptions.
     */
    @Override
    public final Result<TransactionStatusModel> getTransactionStatus(String ssoIdToken, String transactionId) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            if (false) {
                throw (JsonBodyException) null;
            }
            TransactionStatusDto status = remoteSource.getTransactionStatus(ssoIdToken, transactionId);
            result = new Success<>(DomainMappers.toTransactionStatusModel(status), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (JsonBodyException jsonError) {
            // The numeric code is turned into decimal text, and only a leading "5" selects
            // ErrorStatus.PAYMENTS_COMMUNICATION. Example: code 503 gives "503", which starts with
            // "5", so that status is attached; code 404 gives "404" and falls to the plain
            // ErrorResult used elsewhere. Codes 5 and 50 would also match. The final false
            // argument is passed to startsWith as given.
            result = StringUtils2.startsWith(String.valueOf(jsonError.code), "5", false) ? new ErrorResult(jsonError, null, ErrorStatus.PAYMENTS_COMMUNICATION, 2)
                    : new ErrorResult(jsonError, null, null, 6);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Only the remote account is removed; unlike removePaymentSource, paymentCache is left
     * untouched.
     */
    @Override
    public final Result<Unit> deletePaymentMethod(String ssoIdToken, String userPaymentSourceId) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            remoteSource.removePaypalAccount(ssoIdToken, userPaymentSourceId);
            Unit unit = Unit.INSTANCE;
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(unit, status);
        } catch (ApiErrorException apiError) {
            ErrorTriple callbacks = DomainMappers.toStringTriple(apiError.error);
            result = new Failure(callbacks);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Both ssoIdToken and storeId are checked up front; the client's store details are converted
     * by toOrderModel.
     */
    @Override
    public final Result<PaymentsStoreDetails> getStoreDetails(String ssoIdToken, String storeId) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            UsPaymentsStoreDetails details = remoteSource.getStoreDetails(ssoIdToken, storeId);
            result = new Success<>(DomainMappers.toOrderModel(details), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Calls getCarwashCodes, not the getCarwashCodesV5 that fetchPaymentMethods uses, and neither
     * reads nor fills paymentCache nor applies filterPaymentMethods.
     */
    @Override
    public final Result<List<CarWashCode>> getCarWashCodes(String ssoIdToken) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            Iterable iterable = remoteSource.getCarwashCodes(ssoIdToken);
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOf(iterable));
            for (StoreTransaction transaction : (Iterable<StoreTransaction>) iterable) {
                list.add(DomainMappers.toReceiptModel(transaction));
            }
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(list, status);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Serves the store-transaction list from paymentCache when one is stored, and otherwise goes
     * through fetchPaymentMethods, which loads and caches it.
     */
    @Override
    public final Result<List<CarWashCode>> getCachedPaymentMethods(String ssoIdToken, boolean excludeWithServices, boolean cStoreOnly) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            List<StoreTransaction> list = paymentCache.getStores();
            // A stored list, even an empty one, counts as a hit; only null triggers the remote
            // fetch.
            if (list != null) {
                // Filtering the cached list clears date on the cached elements it keeps, since
                // filterPaymentMethods works on the same objects.
                Iterable iterable = filterPaymentMethods(list, excludeWithServices, cStoreOnly);
                ArrayList list1 = new ArrayList<>(CollectionUtils.sizeOf(iterable));
                for (StoreTransaction transaction : (Iterable<StoreTransaction>) iterable) {
                    list1.add(DomainMappers.toReceiptModel(transaction));
                }
                DataStatus status = DataStatus.LOCAL;
                result = new Success<>(list1, status);
            } else {
                // fetchPaymentMethods already returns a Result for API and other errors, so the
                // catch below only covers failures in this method's own cache read and mapping.
                result = fetchPaymentMethods(ssoIdToken, excludeWithServices, cStoreOnly);
            }
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * The DTO is turned into a model before storage, and getPreferredPaymentMethod maps it back
     * with toPaymentMethodDto; primary picks the slot written.
     */
    @Override
    public final Result<Unit> savePaymentMethod(PaymentMethodDto paymentMethod, boolean primary) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Result result;
        try {
            preferences.savePaymentMethod(DomainMappers.toPaymentMethodModel(paymentMethod), primary);
            Unit unit = Unit.INSTANCE;
            DataStatus status = DataStatus.LOCAL;
            result = new Success<>(unit, status);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * p is not null-checked; a null p throws a NullPointerException on the first field read,
     * inside the try, so it comes back as an ErrorResult.
     */
    public final Result<Unit> saveProfile(PayPalAccountDetails p) {
        Result result;
        try {
            ProfileCache cache = this.profileCache;
            String ssoUUID = p.ssoUUID;
            String name = p.name;
            String email = p.email;
            String phone = p.phone;
            String nonce = p.nonce;
            // The cache receives a fresh PayPalAccountDetails built from p's five fields, not p
            // itself.
            cache.saveProfile(new PayPalAccountDetails(ssoUUID, name, email, phone, nonce));
            Unit unit = Unit.INSTANCE;
            DataStatus status = DataStatus.LOCAL;
            result = new Success<>(unit, status);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    @Override
    public final Result<Unit> syncProfile(String ssoIdToken, String newPin) {
        // The client is read into a local before the null check so both chained calls below use
        // the same reference.
        PaymentApiClient remote = this.remoteSource;
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            // Two remote calls in a fixed order: resetPasscode supplies a token, which updatePin
            // must receive along with newPin. If resetPasscode fails, updatePin is never called;
            // if updatePin fails after a successful reset, the Failure or ErrorResult does not
            // show that the first step went through. newPin is not null-checked.
            remote.updatePin(ssoIdToken, remote.resetPasscode(ssoIdToken).token, newPin);
            Unit unit = Unit.INSTANCE;
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(unit, status);
        } catch (ApiErrorException apiError) {
            ErrorTriple callbacks = DomainMappers.toStringTriple(apiError.error);
            result = new Failure(callbacks);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * enrollmentStatus is passed to setBuyDirectEnrollStatus as given; success carries Unit and
     * nothing is stored locally.
     */
    @Override
    public final Result<Unit> updateEnrollment(String ssoIdToken, String enrollmentStatus) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Intrinsics.checkNotNullParameter(enrollmentStatus, "enrollmentStatus");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            remoteSource.setBuyDirectEnrollStatus(ssoIdToken, enrollmentStatus);
            Unit unit = Unit.INSTANCE;
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(unit, status);
        } catch (ApiErrorException apiError) {
            ErrorTriple callbacks = DomainMappers.toStringTriple(apiError.error);
            result = new Failure(callbacks);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Removes only the profile for ssoUserId; a missing profile is not treated as an error, given
     * that clearProfile returns normally.
     */
    @Override
    public final Result<Unit> clearProfile(String ssoUserId) {
        Intrinsics.checkNotNullParameter(ssoUserId, "ssoUserId");
        Result result;
        try {
            profileCache.clearProfile(ssoUserId);
            Unit unit = Unit.INSTANCE;
            DataStatus status = DataStatus.LOCAL;
            result = new Success<>(unit, status);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * With DataPolicy.LOCAL, the cached list for userPaymentSourceId is used when present. Any
     * other policy always fetches, then overwrites the cache. Either way the list passes through
     * toSupportedPaymentMethods, so the result may be shorter than what was stored.
     */
    @Override
    public final Result<List<PaymentMethodDto>> fetchPaymentMethodsByPolicy(String ssoIdToken, String userPaymentSourceId, DataPolicy dataPolicy) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Intrinsics.checkNotNullParameter(dataPolicy, "dataPolicy");
        ApiErrorException apiError;
        // Labelled blocks route exceptions to the right result: break l1 leaves with an
        // ApiErrorException and reaches the Failure at the end, while break l2 or falling out of
        // the second catch reaches the ErrorResult.
        l1: {
            Exception e;
            l2: {
                DataPolicy policy;
                try {
                    if (false) {
                        throw (ApiErrorException) null;
                    }
                    policy = DataPolicy.LOCAL;
                } catch (ApiErrorException apiError1) {
                    apiError = apiError1;
                    break l1;
                } catch (Exception e1) {
                    e = e1;
                    break l2;
                }
                PaymentApiClient remote = this.remoteSource;
                PaymentCache cache = this.paymentCache;
                try {
                    if (false) {
                        throw (ApiErrorException) null;
                    }
                    // A cached list, even an empty one, is returned as LOCAL; only null falls
                    // through to the remote fetch.
                    if (dataPolicy == policy) {
                        List list = cache.getMethods(userPaymentSourceId);
                        if (list != null) {
                            return new Success<>(toSupportedPaymentMethods(list), DataStatus.LOCAL);
                        }
                        ArrayList list1 = remote.getFundingSources(ssoIdToken, userPaymentSourceId);
                        // The unfiltered remote list is cached, so a later LOCAL read re-applies
                        // toSupportedPaymentMethods with whatever configuration is current then.
                        cache.putMethods(userPaymentSourceId, list1);
                        return new Success<>(toSupportedPaymentMethods(list1), DataStatus.REMOTE);
                    }
                    // For non-LOCAL policies the cache is never read, only refreshed.
                    ArrayList list = remote.getFundingSources(ssoIdToken, userPaymentSourceId);
                    cache.putMethods(userPaymentSourceId, list);
                    return new Success<>(toSupportedPaymentMethods(list), DataStatus.REMOTE);
                } catch (ApiErrorException apiError1) {
                    apiError = apiError1;
                    break l1;
                } catch (Exception e1) {
                    e = e1;
                }
            }
            // Reached for any non-API exception from the cache, the client or
            // toSupportedPaymentMethods, including a failure while resolving the static
            // configuration.
            return new ErrorResult(e, null, null, 6);
        }
        return new Failure(DomainMappers.toStringTriple(apiError.error));
    }

    /**
     * Always fetches the V5 store list, stores it unfiltered in paymentCache, then filters and
     * maps a view of it; getCachedPaymentMethods relies on this method to fill the cache on a
     * miss.
     */
    @Override
    public final Result<List<CarWashCode>> fetchPaymentMethods(String ssoIdToken, boolean excludeWithServices, boolean cStoreOnly) {
        PaymentCache cache = this.paymentCache;
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            List<StoreTransaction> list = remoteSource.getCarwashCodesV5(ssoIdToken);
            // The full list is saved before filtering, so cached data keeps entries that this
            // call's flags drop; but filtering then clears date on kept elements, which are the
            // same objects just handed to saveStores.
            cache.saveStores(list);
            Iterable iterable = filterPaymentMethods(list, excludeWithServices, cStoreOnly);
            ArrayList list1 = new ArrayList<>(CollectionUtils.sizeOf(iterable));
            for (StoreTransaction transaction : (Iterable<StoreTransaction>) iterable) {
                list1.add(DomainMappers.toReceiptModel(transaction));
            }
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(list1, status);
        } catch (ApiErrorException apiError) {
            // Any failure stores null, so the next getCachedPaymentMethods call misses and tries
            // the remote side again instead of serving older data.
            cache.saveStores(null);
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            cache.saveStores(null);
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Returns a balance for sourceId, preferring fresh data when the cache reports the source
     * through hasSource, and otherwise using a cached entry before falling back to the remote
     * call.
     */
    @Override
    public final Result getPaymentSource(int sourceId, String ssoIdToken) {
        PaymentCache cache = this.paymentCache;
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        ApiErrorException apiError;
        l1: {
            Exception e;
            l2: {
                boolean hasSource;
                try {
                    if (false) {
                        throw (ApiErrorException) null;
                    }
                    // hasSource is asked before any remote work; if it throws, the result is an
                    // ErrorResult and the client is never called.
                    hasSource = cache.hasSource(sourceId);
                } catch (ApiErrorException apiError1) {
                    apiError = apiError1;
                    break l1;
                } catch (Exception e1) {
                    e = e1;
                    break l2;
                }
                PaymentApiClient remote = this.remoteSource;
                try {
                    if (false) {
                        throw (ApiErrorException) null;
                    }
                    // When hasSource is true the cached entry is not read: the balance is fetched
                    // again and the cache overwritten, so this branch is always REMOTE.
                    if (hasSource) {
                        USPaymentBalancePaymentSourceEntity source = remote.getPrepaidAccount(sourceId, ssoIdToken);
                        cache.saveSource(sourceId, source);
                        return new Success<>(new BalancePaymentSourceModel(source.balanceAmount), DataStatus.REMOTE);
                    }
                    // With hasSource false, the cache is still read by getSource; a non-null entry
                    // is returned as LOCAL without any network call.
                    USPaymentBalancePaymentSourceEntity source = cache.getSource(sourceId);
                    if (source != null) {
                        return new Success<>(new BalancePaymentSourceModel(source.balanceAmount), DataStatus.LOCAL);
                    }
                    // Neither check found a usable entry, so the balance is fetched and saved,
                    // making the next call for sourceId go through hasSource.
                    USPaymentBalancePaymentSourceEntity source1 = remote.getPrepaidAccount(sourceId, ssoIdToken);
                    cache.saveSource(sourceId, source1);
                    return new Success<>(new BalancePaymentSourceModel(source1.balanceAmount), DataStatus.REMOTE);
                } catch (ApiErrorException apiError1) {
                    apiError = apiError1;
                    break l1;
                } catch (Exception e1) {
                    e = e1;
                }
            }
            return new ErrorResult(e, null, null, 6);
        }
        return new Failure(DomainMappers.toStringTriple(apiError.error));
    }

    /**
     * Each subscription item is mapped by toCarWashSubscriptionModel in server order; nothing is
     * cached.
     */
    @Override
    public final Result<List<CarWashSubscriptionModel>> getSubscriptions(String ssoIdToken) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            ArrayList list = remoteSource.getUserSubscriptions(ssoIdToken);
            ArrayList list1 = new ArrayList<>(CollectionUtils.sizeOf(list));
            for (CarWashSubscriptionItem item : (ArrayList<CarWashSubscriptionItem>) list) {
                list1.add(DomainMappers.toCarWashSubscriptionModel(item));
            }
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(list1, status);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Despite the method name, the answer is the transaction details from
     * getSipTransactionDetails, converted with the same toPurchaseModel that getPurchases uses.
     */
    @Override
    public final Result<UsPaymentTransaction> getSsoToken(String ssoIdToken, String transactionId) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            result = new Success<>(DomainMappers.toPurchaseModel(remoteSource.getSipTransactionDetails(ssoIdToken, transactionId)), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * All three strings are null-checked before the single removeCitiCard call; success carries
     * Unit and paymentCache is not cleared.
     */
    @Override
    public final Result<Unit> linkPaymentSource(String ssoIdToken, String userPaymentSourceId, String deviceId) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Intrinsics.checkNotNullParameter(userPaymentSourceId, "userPaymentSourceId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            remoteSource.removeCitiCard(ssoIdToken, userPaymentSourceId, deviceId);
            result = new Success<>(Unit.INSTANCE, DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Converts models to DTOs, keeps those whose configId appears among the configured payment
     * methods, and may append one extra entry. Example: configured ids ["a", "b", "brand"], items
     * with ids a, c, b give [a, b]. If one kept item has CITI_APPLY_AND_BUY's configId and "brand"
     * is SHELL_BRANDED's configId, a new SHELL_BRANDED DTO is appended, giving [a, b,
     * SHELL_BRANDED].
     */
    public final ArrayList toSupportedPaymentMethods(List list) {
        // The first call runs StaticConfigResolver; a Koin lookup failure throws here, and callers
        // turn it into an ErrorResult.
        USPayments usPayments = ((StaticConfigurationContract) staticConfig.getValue()).getUsPayments();
        List supportedPaymentMethods;
        if (usPayments != null) {
            supportedPaymentMethods = usPayments.getSupportedPaymentMethods();
        } else {
            supportedPaymentMethods = null;
        }
        // With no usPayments or no supported list, the configured list is treated as empty, and
        // every item is then dropped.
        if (supportedPaymentMethods == null) {
            supportedPaymentMethods = EmptyLists.EMPTY;
        }
        ArrayList list1 = new ArrayList<>(CollectionUtils.sizeOf(list));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            list1.add(DomainMappers.toPaymentMethodDto((PaymentMethodModel) iterator.next()));
        }
        ArrayList list2 = new ArrayList<>();
        for (Object o : list1) {
            PaymentMethodDto item = (PaymentMethodDto) o;
            // An empty configuration keeps nothing, so the result is an empty list rather than the
            // unfiltered one.
            if (supportedPaymentMethods.isEmpty()) {
                continue;
            }
            for (ConfigUSPaymentMethod method : (List<ConfigUSPaymentMethod>) supportedPaymentMethods) {
                // Compares paymentMethodEnum.getConfigId() with each configured paymentMethod string and
                // stops at the first match, so each item is added at most once.
                if (Intrinsics.areEqual(item.paymentMethodEnum.getConfigId(), method.getPaymentMethod())) {
                    list2.add(item);
                    break;
                }
            }
        }
        // Appending works on list3, the list CollectionJoiner.copyList builds from list2; its
        // return value is cast to ArrayList, so it must be one.
        ArrayList list3 = (ArrayList) CollectionJoiner.copyList(list2);
        // The append step runs only when at least one supported method was kept; the do-while
        // returns list3 unchanged as soon as the iterator runs out without finding
        // CITI_APPLY_AND_BUY's configId.
        if (!list3.isEmpty()) {
            Iterator iterator1 = list3.iterator();
            do {
                if (!iterator1.hasNext()) {
                    return list3;
                }
            } while (!Intrinsics.areEqual(((PaymentMethodDto) iterator1.next()).paymentMethodEnum.getConfigId(), USPaymentMethodEnum.CITI_APPLY_AND_BUY.getConfigId()));
            if (supportedPaymentMethods.isEmpty()) {
                return list3;
            }
            // The configuration is scanned in order for SHELL_BRANDED's configId; if it is not
            // configured, list3 is returned without the extra entry.
            Iterator iterator2 = supportedPaymentMethods.iterator();
            String paymentMethod;
            USPaymentMethodEnum uspme;
            do {
                if (!iterator2.hasNext()) {
                    return list3;
                }
                paymentMethod = ((ConfigUSPaymentMethod) iterator2.next()).getPaymentMethod();
                uspme = USPaymentMethodEnum.SHELL_BRANDED;
            } while (!Intrinsics.areEqual(paymentMethod, uspme.getConfigId()));
            // The appended DTO is built with primary false and three null fields, so it carries no
            // stored details of its own.
            list3.add(new PaymentMethodDto(uspme, false, null, null, null));
        }
        return list3;
    }

    /**
     * Clears the client's session cache, then writes the preference flag twice and empties
     * paymentCache. Each step runs only if the previous one returned, so a failure part way leaves
     * the later local state as it was.
     */
    @Override
    public final Result<Unit> resetAll() {
        PaymentPreferences prefs = this.preferences;
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            remoteSource.clearSessionCache();
            // Two writes in sequence: the stored flag ends as false, the value the second call
            // writes.
            prefs.setPreferenceFlag(true);
            prefs.setPreferenceFlag(false);
            // paymentCache is emptied last, after the remote session cache and preferences, and
            // the result is tagged REMOTE although most of the work is local.
            paymentCache.clear();
            result = new Success<>(Unit.INSTANCE, DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Five strings are null-checked; tokenExpiry is a long with no range check and is passed to
     * linkLoyaltyAccount unchanged.
     */
    @Override
    public final Result<Unit> enrollLoyaltyAccount(String ssoIdToken, String accountNumber, String memberId, String loyaltyAccessToken,
            String loyaltyRefreshToken, long tokenExpiry) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        Intrinsics.checkNotNullParameter(loyaltyAccessToken, "loyaltyAccessToken");
        Intrinsics.checkNotNullParameter(loyaltyRefreshToken, "loyaltyRefreshToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            remoteSource.linkLoyaltyAccount(ssoIdToken, accountNumber, memberId, loyaltyAccessToken, loyaltyRefreshToken, tokenExpiry);
            Unit unit = Unit.INSTANCE;
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(unit, status);
        } catch (ApiErrorException apiError) {
            ErrorTriple callbacks = DomainMappers.toStringTriple(apiError.error);
            result = new Failure(callbacks);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * channelId is not null-checked, and the coordinates go to updateLocation with no range check.
     */
    @Override
    public final Result<Unit> updateLocation(String ssoIdToken, String channelId, double latitude, double longitude) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            remoteSource.updateLocation(ssoIdToken, channelId, latitude, longitude);
            result = new Success<>(Unit.INSTANCE, DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Returns a raw Result carrying Boolean.TRUE on success; there is no false case, since any
     * failure becomes a Failure or an ErrorResult instead.
     */
    @Override
    public final Result verifyPump(int siteId, int pumpNumber, String ssoIdToken) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            remoteSource.addSubscription(siteId, pumpNumber, ssoIdToken);
            result = new Success<>(Boolean.TRUE, DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * p is not null-checked; the client's answer is reduced to a ChargeResponse.
     */
    @Override
    public final Result<ChargeResponse> chargeOrder(String ssoIdToken, USPaymentsPayParams p) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            PayOutsideEntity payment = remoteSource.payOutside(ssoIdToken, p);
            // ChargeResponse takes transactionId first and pumpAuthCode second, the reverse of the
            // UsPaymentsPayInsideParams order in payWithParams, so the two constructors cannot be
            // swapped.
            result = new Success<>(new ChargeResponse(payment.transactionId, payment.pumpAuthCode), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * A stored method for the primary or secondary slot comes back as a DTO tagged LOCAL; a
     * missing one gives EmptyResult(0).
     */
    @Override
    public final Result<PaymentMethodDto> getPreferredPaymentMethod(boolean primary) {
        Result result;
        try {
            PaymentMethodModel stored = preferences.getPreferredPaymentMethod(primary);
            result = stored != null ? new Success<>(DomainMappers.toPaymentMethodDto(stored), DataStatus.LOCAL) : new EmptyResult(0);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Returns a raw Result holding the client's getPaypalClientToken answer as is, with no
     * mapping.
     */
    @Override
    public final Result getPaymentSources(String ssoIdToken) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            result = new Success<>(remoteSource.getPaypalClientToken(ssoIdToken), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Only bimEnrollUrl is kept from the client's answer; a null answer throws a
     * NullPointerException, which becomes an ErrorResult.
     */
    @Override
    public final Result<BimEnrollRequest> getEnrollRequest(String ssoIdToken) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            String bimEnrollUrl = remoteSource.getEnrollUrl(ssoIdToken).bimEnrollUrl;
            BimEnrollRequest request = new BimEnrollRequest(bimEnrollUrl);
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(request, status);
        } catch (ApiErrorException apiError) {
            ErrorTriple callbacks = DomainMappers.toStringTriple(apiError.error);
            result = new Failure(callbacks);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * transactionRequest is not null-checked; the checkout answer is converted with
     * toCarWashOrderModel.
     */
    @Override
    public final Result<CarWashOrderModel> getCarWashOrder(String ssoIdToken, TransactionRequest transactionRequest) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            CarWashOrderDto order = remoteSource.checkoutCarwash(ssoIdToken, transactionRequest);
            result = new Success<>(DomainMappers.toCarWashOrderModel(order), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Calls useCarwashCode with cardId, then stores null as the store list. That store reset
     * happens only after success, so the next getCachedPaymentMethods call refetches.
     */
    @Override
    public final Result removeCard(int cardId, String ssoIdToken) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            remoteSource.useCarwashCode(cardId, ssoIdToken);
            // Storing null, not an empty list, is what makes getCachedPaymentMethods treat the
            // cache as a miss.
            paymentCache.saveStores(null);
            result = new Success<>(Unit.INSTANCE, DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /** The car wash code marked as used at the back end (PaymentApiClient.useCarwashCode). */
    @Override
    public final Result<Unit> useCarwashCode(int codeId, String ssoIdToken) {
        // Makes the same remote call as removeCard but leaves paymentCache alone, so
        // getCachedPaymentMethods can keep serving the code until a fetch replaces the list.
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            remoteSource.useCarwashCode(codeId, ssoIdToken);
            return new Success<>(Unit.INSTANCE, DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            return new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * Only the status field of the client's answer is kept, wrapped in a PinStatusHolder.
     */
    @Override
    public final Result<PinStatusHolder> getPinStatus(String ssoIdToken) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            PinStatusResult handler = remoteSource.getPinStatus(ssoIdToken);
            result = new Success<>(new PinStatusHolder(handler.status), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * userPaymentSourceId is the value that reaches removeOcmChannel as its second argument;
     * success carries Unit and nothing local changes.
     */
    @Override
    public final Result<Unit> deleteSource(String ssoIdToken, String userPaymentSourceId) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Intrinsics.checkNotNullParameter(userPaymentSourceId, "userPaymentSourceId");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            // The channel's registration, POST v5/ocm/{channelId}: the home's Airship subscription (OcmChannelSubscribeUseCase).
            remoteSource.removeOcmChannel(ssoIdToken, userPaymentSourceId);
            result = new Success<>(Unit.INSTANCE, DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * productId is passed to cancelSubscription. Success and API errors return from inside the
     * try; only the generic path stores an ErrorResult and returns it after the block.
     */
    @Override
    public final Result<Unit> subscribeProduct(String ssoIdToken, String productId) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Intrinsics.checkNotNullParameter(productId, "productId");
        ErrorResult errorResult;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            remoteSource.cancelSubscription(ssoIdToken, productId);
            return new Success<>(Unit.INSTANCE, DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            return new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            errorResult = new ErrorResult(e, null, null, 6);
        }
        return errorResult;
    }

    /**
     * The client's entity is reduced to correlationId and walletId, in that constructor order.
     */
    @Override
    public final Result<CitiAuidModel> getCitiAuid(String ssoIdToken, String deviceId) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            CitiAuidEntity entity = remoteSource.applyAndBuyCiti(ssoIdToken, deviceId);
            String correlationId = entity.correlationId;
            String walletId = entity.walletId;
            CitiAuidModel model = new CitiAuidModel(correlationId, walletId);
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(model, status);
        } catch (ApiErrorException apiError) {
            ErrorTriple callbacks = DomainMappers.toStringTriple(apiError.error);
            result = new Failure(callbacks);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * p is not null-checked; the answer's two fields are copied in the constructor order given
     * below.
     */
    @Override
    public final Result<UsPaymentsPayInsideParams> payWithParams(String ssoIdToken, USPaymentsPayParams p) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            PayInsideResult pair = remoteSource.payInside(ssoIdToken, p);
            // The pump authorization code is the code shown at the till (stac), the transaction id the one polled.
            result = new Success<>(new UsPaymentsPayInsideParams(pair.pumpAuthCode, pair.transactionId), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * userPaymentSourceId is not null-checked; the enrolment answer's userPaymentSourceId becomes
     * the WalletIdModel's walletId.
     */
    public final Result<WalletIdModel> getWalletId(String ssoIdToken, String userPaymentSourceId) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            // Paired by shape only (nothing calls this): the client's buy-direct enrolment answers an id.
            String walletId = remoteSource.enrollBuyDirect(ssoIdToken, userPaymentSourceId).userPaymentSourceId;
            WalletIdModel model = new WalletIdModel(walletId);
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(model, status);
        } catch (ApiErrorException apiError) {
            ErrorTriple callbacks = DomainMappers.toStringTriple(apiError.error);
            result = new Failure(callbacks);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * The loyalty account is converted by FuelRewardsDtoMappers.toRegistrationRequest, the one
     * mapper here outside DomainMappers.
     */
    @Override
    public final Result<FuelRewardsUser> getFuelRewardsUser(String ssoIdToken) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            result = new Success<>(FuelRewardsDtoMappers.toRegistrationRequest(remoteSource.getLoyaltyAccount(ssoIdToken)), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * s is not null-checked and goes to createPin as given; success carries Unit.
     */
    @Override
    public final Result<Unit> updateCardStatus(String ssoIdToken, String s) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            // Paired by shape only (nothing calls this).
            remoteSource.createPin(ssoIdToken, s);
            Unit unit = Unit.INSTANCE;
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(unit, status);
        } catch (ApiErrorException apiError) {
            ErrorTriple callbacks = DomainMappers.toStringTriple(apiError.error);
            result = new Failure(callbacks);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Uses updateFundingSourceV5 and then clears the whole paymentCache, with the same
     * after-success ordering as removePaymentSource.
     */
    @Override
    public final Result<Unit> resetPaymentSource(String ssoIdToken, String userPaymentSourceId) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Intrinsics.checkNotNullParameter(userPaymentSourceId, "userPaymentSourceId");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            remoteSource.updateFundingSourceV5(ssoIdToken, userPaymentSourceId);
            paymentCache.clear();
            result = new Success<>(Unit.INSTANCE, DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Writes the flag straight to preferences; resetAll writes the same flag through its own
     * calls.
     */
    @Override
    public final Result<Unit> setPreferenceFlag(boolean primary) {
        Result result;
        try {
            preferences.setPreferenceFlag(primary);
            Unit unit = Unit.INSTANCE;
            DataStatus status = DataStatus.LOCAL;
            result = new Success<>(unit, status);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * All three strings are checked; the verification answer becomes a ContractModel via
     * toContractModel.
     */
    @Override
    public final Result<ContractModel> verifyCode(String ssoIdToken, String sessionId, String verificationCode) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            result = new Success<>(DomainMappers.toContractModel(remoteSource.verifyCitiCard(ssoIdToken, sessionId, verificationCode)), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * p is not null-checked; the cart answer is converted with toSubscriptionModel.
     */
    @Override
    public final Result<CarWashCart> getCarWashCart(String ssoIdToken, USPaymentsPayParams p) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            CarwashCartSubscriptionDto subscription = remoteSource.getCarwashCart(ssoIdToken, p);
            result = new Success<>(DomainMappers.toSubscriptionModel(subscription), DataStatus.REMOTE);
        } catch (ApiErrorException apiError) {
            result = new Failure(DomainMappers.toStringTriple(apiError.error));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * s is not null-checked and is passed to fundPaypal in third position; deviceId and
     * paymentMethodNonce are checked.
     */
    public final Result<PayPalAccountModel> getPayPalDetails(String ssoIdToken, String deviceId, String s, String paymentMethodNonce) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(paymentMethodNonce, "paymentMethodNonce");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            FundPaypalResult response = remoteSource.fundPaypal(ssoIdToken, deviceId, s, paymentMethodNonce);
            // The client's answer names its two fields otherwise; they are taken in order.
            String ssoUUID = response.transactionId;
            String nonce = response.pumpAuthCode;
            PayPalAccountModel model = new PayPalAccountModel(ssoUUID, nonce);
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(model, status);
        } catch (ApiErrorException apiError) {
            ErrorTriple callbacks = DomainMappers.toStringTriple(apiError.error);
            result = new Failure(callbacks);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Unlike syncProfile, the caller supplies pinToken, so this is a single updatePin call with no
     * resetPasscode step.
     */
    @Override
    public final Result<Unit> changePin(String ssoIdToken, String pinToken, String newPin) {
        Intrinsics.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Intrinsics.checkNotNullParameter(pinToken, "pinToken");
        Intrinsics.checkNotNullParameter(newPin, "newPin");
        Result result;
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            remoteSource.updatePin(ssoIdToken, pinToken, newPin);
            Unit unit = Unit.INSTANCE;
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(unit, status);
        } catch (ApiErrorException apiError) {
            ErrorTriple callbacks = DomainMappers.toStringTriple(apiError.error);
            result = new Failure(callbacks);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * The Citi card's status check of this version (FetchStatusUseCase) hands no card: the client's
     * check (createPaymentAccount) needs the card number, so the status answers declined.
     */
    @Override
    public final Result<ContractModel> fetchStatus(Location2 location, FetchStatusRequest request, String ssoIdToken, String deviceId) {
        // Returns at once without calling remoteSource, and all four arguments are ignored; the
        // ErrorResult carries no exception and the trailing 7 rather than the 6 used for caught
        // exceptions.
        return new ErrorResult(null, null, null, 7);
    }

    /** The payments client has no billing account call: no account is found, so none is registered. */
    @Override
    public final Result<BillingAccount> fetchBillingAccount(String ssoUserId) {
        // Always an EmptyResult(0), whatever ssoUserId is passed.
        return new EmptyResult(0);
    }

    /** The payments client has no billing agreement call: an agreement is declined. */
    @Override
    public final Result<BillingAgreement> createBillingAgreement(String ssoIdToken, String deviceId, String type, String agreementCode) {
        // Returns at once with no remote call, and all four arguments are ignored.
        return new ErrorResult(null, null, null, 7);
    }

    /** The payments client has no billing account call: the update is declined. */
    @Override
    public final Result<Unit> updateBillingAccount(String ssoUserId) {
        // Returns at once with no remote call; ssoUserId is ignored.
        return new ErrorResult(null, null, null, 7);
    }
}
