/*
 * Wraps a remote payment and wallet service. Network methods pack a request body, or UnitValue
 * when there is none, with the caller's JWT into WebServiceParams. They take headers from an
 * endpoint-specific provider, await the PaymentApi call and pass the reply to unwrapResponse,
 * which returns the body or records the error in analytics and throws. Bodies sent as JSON strings
 * are serialized by a Gson built per call, while the pay calls send a body built by
 * PaymentRequestBuilder. Dependencies are resolved lazily from the global Koin context, and
 * checked exceptions escape through rethrow.
 */
package unnamed;

import org.koin.core.module.Module;

import kotlin.Pair;
import android.content.Context;
import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.pin.PinStatusEnum;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.domain.model.uspayments.USPaymentsTransactionStatusEnum;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToBooleanDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDateDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDoubleDeserializer;
import com.telnono.fireblade.remotedatasource.utils.TransformAlgorithm;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class PaymentApiClient implements KoinComponent, LoyaltyAccountLink {

    // Resolved lazily from the dependency scope of this component.
    public final Lazy apiService = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            () -> {
                // SYNCHRONIZED mode runs this lambda under a lock, so it succeeds at most once
                // even when several threads read the value together. If it throws, the value stays
                // unset and the next read tries again.
                KoinComponent component = this;
                // A scope component would resolve from its own scope. Otherwise the root scope of
                // the Koin instance from getKoin is used, which here is the global context.
                // Resolution throws if no PaymentApi definition is registered there.
                return (component instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) component).getScope()
                        : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PaymentApi.class), null, null);
            }
    );

    /**
     * Read only on the error path of unwrapResponse, so this lazy is never resolved on a run where
     * every reply succeeds.
     */
    public final Lazy analytics = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            () -> {
                KoinComponent component = this;
                return (component instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) component).getScope()
                        : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsService.class), null, null);
            }
    );

    /**
     * Supplies the language tag sent as the market value of error events. Like analytics, it is
     * read only when unwrapResponse handles a failed reply.
     */
    public final Lazy languageMarketTag = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            () -> {
                KoinComponent component = this;
                return (component instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) component).getScope()
                        : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(LanguageMarketTagContract.class), null, null);
            }
    );

    /**
     * Read only by authorizeCitiPayment, which needs the payments section's key before it contacts
     * the server.
     */
    public final Lazy dynamicConfig = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            () -> {
                KoinComponent component = this;
                return (component instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) component).getScope()
                        : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DynamicConfigurationContract.class), null, null);
            }
    );

    /**
     * Sends no request body: UnitValue fills the body slot, so only the JWT reaches the header
     * provider. A failed reply throws inside unwrapResponse, so the token read below is never
     * taken from a missing body.
     */
    public final String getPaypalClientToken(String jwtToken) throws Exception {
        // Runs before any request is built, so if it throws, no headers are made and nothing is
        // sent. Most other network methods open the same way.
        ModuleHolder.checkPreconditions();
        WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
        // The first argument is only the event label used if the reply is an error. The endpoint
        // itself is chosen by the PaymentApi method called, here getPaypalClientToken.
        PaypalClientTokenRemoteEntity response = (PaypalClientTokenRemoteEntity) unwrapResponse(
                "wallet/paypal/clienttoken",
                (ApiResponse) ApiCalls.awaitBody(getApiService().getPaypalClientToken(
                        new PaypalClientTokenHeaderProvider().buildHeaders(params)
                ))
        );
        // unwrapResponse has already rejected a null body, so response is non-null here. The token
        // field itself is returned as the server gave it.
        return response.getToken();
    }

    public final void removePaypalAccount(String jwtToken, String userPaymentSourceId) throws Exception {
        ModuleHolder.checkPreconditions();
        P97DeletePayPalWebServiceRequest body;
        // body is assigned inside the constructor call, so one instance feeds both the header
        // provider and the JSON serialization below. Headers and payload are therefore derived
        // from the same object.
        WebServiceParams<P97DeletePayPalWebServiceRequest> params =
                new WebServiceParams<>(
                        body = new P97DeletePayPalWebServiceRequest(new PayPalDeleteParams(userPaymentSourceId)),
                        jwtToken
                );
        // The first use of the API in the process triggers the lazy lookup from the Koin scope.
        // Later calls reuse the resolved instance.
        PaymentApi api = getApiService();
        // Headers are derived from the whole params object (the JWT plus the body) by this
        // endpoint's own provider class.
        LinkedHashMap headers = new InstrumentedScreen().buildHeaders(params);
        new InstrumentedScreen();
        // A fresh GsonBuilder per call registers string-tolerant adapters for boolean, double and
        // Date. The same three registrations recur in every method that posts a JSON string, so a
        // change to them must be repeated in each of those methods.
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        // The body is handed to the API as an already serialized string, not as an object for the
        // API layer to convert.
        String json = GsonInstrumentation.toJson(builder.create(), body);
        // The reply body is discarded. The call to unwrapResponse is kept so that an error reply
        // is tracked and thrown rather than silently ignored.
        unwrapResponse("wallet/delete/paypal", (ApiResponse) ApiCalls.awaitBody(api.deletePaypal(headers, json)));
    }

    /**
     * Has the same request shape as removePaypalAccount, but identifies the card by both the
     * payment source id and the device id, nested in DeleteCardParamsIds.
     */
    public final void removeCitiCard(String jwtToken, String userPaymentSourceId, String deviceId) throws Exception {
        ModuleHolder.checkPreconditions();
        DeleteCitiCardParams deleteParams;
        WebServiceParams<DeleteCitiCardParams> params =
                new WebServiceParams<>(
                        deleteParams = new DeleteCitiCardParams(new DeleteCardParamsIds(userPaymentSourceId, deviceId)),
                        jwtToken
                );
        PaymentApi api = getApiService();
        LinkedHashMap headers = new ContentViewHolder().buildHeaders(params);
        new ContentViewHolder();
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(builder.create(), deleteParams);
        unwrapResponse("wallet/delete/Citi", (ApiResponse) ApiCalls.awaitBody(api.deleteCiti(headers, json)));
    }

    // Returns the body of a successful response; otherwise reports the error to analytics and throws.
    public final <T> T unwrapResponse(String event, ApiResponse<T> wrapper) {
        // The catch below passes every throwable on unchanged, including the ErrorException and
        // ApiErrorException raised inside. Callers therefore see exactly what was thrown here or
        // by the analytics call.
        try {
            // Three cases end in the same bare ErrorException with no analytics event: a missing
            // wrapper, a successful wrapper without a body, and a failed wrapper without an error
            // object.
            if (wrapper == null) {
                throw new ErrorException();
            } else if (wrapper.isSuccess()) {
                // Success is decided by the wrapper flag alone; the error field is never read on
                // this path.
                T body = wrapper.getResponse();
                if (body == null) {
                    throw new ErrorException();
                }
                return body;
            } else {
                P97ErrorRemoteEntity error = wrapper.getError();
                if (error == null) {
                    throw new ErrorException();
                }

                // Either error field may be null. The key goes into the event map as is, while a
                // null message becomes an empty description.
                String errorKey = error.getErrorKey();
                // Tracking happens before the exception is built. If resolving analytics or the
                // language tag fails, that failure propagates instead of the ApiErrorException.
                String message = error.getPartnerApiMessage();

                ((AnalyticsService) analytics.getValue()).track(
                        "P97",
                        null,
                        MapsKt.mapOf(new Pair[]{
                                new Pair<>("event", event),
                                new Pair<>("market", ((LanguageMarketTagContract) languageMarketTag.getValue()).getLanguageTag()),
                                new Pair<>("errorCode", errorKey),
                                new Pair<>("description", message != null ? message : "")
                        })
                );

                // The message is read again here. Both reads fall back to an empty string on null,
                // so the event and the ServiceError carry the same text.
                String errorMessage = error.getPartnerApiMessage();
                // ServiceError carries the key, the message and the error type. This lets callers
                // tell a server-reported failure from the bare ErrorException used for malformed
                // replies.
                throw new ApiErrorException(new ServiceError(
                        error.getErrorKey(),
                        errorMessage != null ? errorMessage : "",
                        error.getErrorType()
                ));
            }
        } catch (Throwable t) {
            // rethrow lets checked throwables escape a method with no throws clause. The throw
            // keyword here only satisfies the compiler, since rethrow never returns normally.
            throw rethrow(t);
        }
    }

    /**
     * Posts the payment source id, unwraps the funding reply and converts its sources with
     * mapToPaymentCardsList. The returned raw list holds PaymentMethodModel objects, one per
     * wallet or one per wallet-less account.
     */
    public final ArrayList getFundingSources(String jwtToken, String userPaymentSourceId) throws Exception {
        ModuleHolder.checkPreconditions();
        FundingSourcesRequest body = new FundingSourcesRequest(userPaymentSourceId);
        WebServiceParams<FundingSourcesRequest> params = new WebServiceParams<>(body, jwtToken);
        PaymentApi api = getApiService();
        LinkedHashMap headers = new TokenRefreshCache().buildHeaders(params);
        new TokenRefreshCache();
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(builder.create(), body);
        WalletFundingRemoteEntity response = (WalletFundingRemoteEntity) unwrapResponse(
                "v5/wallet/funding", (ApiResponse) ApiCalls.awaitBody(api.addWalletFunding(headers, json)));
        // A null source list would throw a NullPointerException in mapToPaymentCardsList when it
        // asks for an iterator.
        return mapToPaymentCardsList(response.getFundingSources());
    }

    /**
     * Works in two passes. The first keeps accounts whose provider name maps to a payment method
     * and that report isSupported. The second turns each kept account into one or more
     * PaymentMethodModel objects.
     */
    private ArrayList mapToPaymentCardsList(Iterable remoteModel) throws ApiErrorException {
        // Holds the raw remote entities that passed both checks, in their original order.
        ArrayList filteredAccounts = new ArrayList();
        Iterator iterator = remoteModel.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            P97FundingAccountRemoteEntity element = (P97FundingAccountRemoteEntity) next;
            try {
                // Called only for its exception. The mapped value is discarded here and computed
                // again in the second pass.
                PaymentMethodMapper.toPaymentMethod(element.getFundingProviderName());
            } catch (Exception e) {
                // Accounts with an unknown funding provider are skipped.
                continue;
            }
            // An account with a known provider but isSupported false is also dropped, without any
            // error.
            if (element.isSupported()) {
                filteredAccounts.add(next);
            }
        }
        // Example: three accounts are kept. The first has two wallets, the second an empty wallet
        // list and the third null wallets. They yield four models: two from the first and one each
        // from the others.
        ArrayList mappedAccounts = new ArrayList();
        Iterator iterator2 = filteredAccounts.iterator();
        while (iterator2.hasNext()) {
            P97FundingAccountRemoteEntity account = (P97FundingAccountRemoteEntity) iterator2.next();
            // Null and empty wallet collections are treated alike, and both take the else branch
            // below.
            Collection wallets = account.getWallets();
            if (wallets != null && !wallets.isEmpty()) {
                Iterable walletList = account.getWallets();
                // The size is only a capacity hint for the list.
                ArrayList mappedWallets = new ArrayList(CollectionUtils.collectionSizeOrDefault(walletList));
                for (WalletPaymentSourceRemoteEntity walletEntity : (Iterable<WalletPaymentSourceRemoteEntity>) walletList) {
                    // Account-level fields are read again for every wallet. All models from one
                    // account therefore share the same payment method, PIN flag, provider and auth
                    // limit, and differ only in their card.
                    String fundingProviderName = account.getFundingProviderName();
                    boolean pinRequired = account.getPinRequired();
                    P97FundingAccountPayloadRemoteEntity accountPayload = account.getPayload();
                    Integer authLimit = account.getAuthLimit();
                    // The first pass already ran this mapping on the same provider name without an
                    // exception.
                    USPaymentMethodEnum paymentMethod = PaymentMethodMapper.toPaymentMethod(fundingProviderName);
                    // The account-level provider is built only when the account has a payload;
                    // otherwise the model gets null.
                    SerializableMarker accountProvider = accountPayload != null
                            ? PaymentMethodMapper.createFundingProvider(
                                    PaymentMethodMapper.toPaymentMethod(fundingProviderName), accountPayload)
                            : null;
                    String sourceId = walletEntity.getUserPaymentSourceId();
                    String cardType = walletEntity.getMainDisplayText();
                    // Null display texts become empty strings, so the card model never holds null
                    // in these slots.
                    String cardTypeValue = cardType == null ? "" : cardType;
                    String lastFour = walletEntity.getSecondaryDisplayText();
                    String lastFourValue = lastFour == null ? "" : lastFour;
                    String displayName = walletEntity.getCardImageUrl();
                    // The card image is preferred, then the image, then an empty string, so the
                    // text is never null. Each card field reads the wallet entity's field that
                    // PaymentCardDto holds at its place.
                    if (displayName == null) {
                        displayName = walletEntity.getImageUrl();
                        if (displayName == null) {
                            displayName = "";
                        }
                    }
                    // A missing expiry date stays null instead of being passed to DateParser.
                    Date expirationDate = walletEntity.getExpDate() != null
                            ? DateParser.parse(walletEntity.getExpDate())
                            : null;
                    boolean expired = walletEntity.isCardSupported();
                    // The wallet's own payload yields a second provider, which is kept on the
                    // card. It is separate from the account-level provider passed to
                    // PaymentMethodModel.
                    P97FundingAccountPayloadRemoteEntity walletPayload = walletEntity.getPayload();
                    SerializableMarker walletProvider = walletPayload != null
                            ? PaymentMethodMapper.createFundingProvider(
                                    PaymentMethodMapper.toPaymentMethod(fundingProviderName), walletPayload)
                            : null;
                    String cardIssuer = walletEntity.getCardIssuerId();
                    String cardIssuerValue = cardIssuer == null ? "" : cardIssuer;
                    String firstSix = walletEntity.getLastFour();
                    String firstSixValue = firstSix == null ? "" : firstSix;
                    String accountName = walletEntity.getBrandName();
                    String accountNameValue = accountName == null ? "" : accountName;
                    // authLimit comes from the account and is stored both on the card and on the
                    // surrounding model.
                    PaymentCardModel walletPaymentSource = new PaymentCardModel(
                            sourceId,
                            cardTypeValue,
                            lastFourValue,
                            displayName,
                            expirationDate,
                            expired,
                            walletProvider,
                            cardIssuerValue,
                            firstSixValue,
                            accountNameValue,
                            authLimit
                    );
                    PaymentMethodModel paymentMethodModel = new PaymentMethodModel(
                            paymentMethod,
                            pinRequired,
                            accountProvider,
                            walletPaymentSource,
                            authLimit
                    );
                    mappedWallets.add(paymentMethodModel);
                }
                // All wallets of one account are appended together, so wallet order within an
                // account is kept.
                mappedAccounts.addAll(mappedWallets);
            } else {
                // A wallet-less account still yields exactly one model, with null in the card slot
                // and the same account-level fields a wallet model would get.
                PaymentMethodModel paymentMethodModel = new PaymentMethodModel(
                        PaymentMethodMapper.toPaymentMethod(account.getFundingProviderName()),
                        account.getPinRequired(),
                        account.getPayload() != null ? PaymentMethodMapper.createFundingProvider(
                                PaymentMethodMapper.toPaymentMethod(account.getFundingProviderName()),
                                account.getPayload()
                        ) : null,
                        null,
                        account.getAuthLimit()
                );
                mappedAccounts.add(paymentMethodModel);
            }
        }
        return mappedAccounts;
    }

    /**
     * The whole body is wrapped, so checked exceptions from the awaited call pass through rethrow.
     * The method declares nothing yet can still throw them.
     */
    public final List<StoreTransaction> getCarwashCodes(String jwtToken) {
        try {
            ModuleHolder.checkPreconditions();
            WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
            ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().getCarwashCodeTransactions(
                    new CarwashCodesHeaderProvider().buildHeaders(params)
            ));
            // toHistoryList turns the unwrapped code response into the list of store transactions
            // returned to the caller.
            return PaymentMethodMapper.toHistoryList(
                    (CarWashCodesResponse) unwrapResponse("transactions/carwashcodes", response));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Identical to getCarwashCodes except for the API method, the header provider and the event
     * label. Both return the same mapped type.
     */
    public final List<StoreTransaction> getCarwashCodesV5(String jwtToken) {
        try {
            ModuleHolder.checkPreconditions();
            WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
            ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().getCarwashCodes(
                    new CarwashCodesV5HeaderProvider().buildHeaders(params)
            ));
            return PaymentMethodMapper.toHistoryList(
                    (CarWashCodesResponse) unwrapResponse("v5/carwash/carwashcodes", response));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Posts the numeric source id and keeps only the balance amount from the prepaid account
     * reply.
     */
    public final USPaymentBalancePaymentSourceEntity getPrepaidAccount(int userPaymentSourceId, String jwtToken) {
        try {
            ModuleHolder.checkPreconditions();
            P97BalancePaymentSourceWebServiceParams body = new P97BalancePaymentSourceWebServiceParams(userPaymentSourceId);
            WebServiceParams<P97BalancePaymentSourceWebServiceParams> params = new WebServiceParams<>(body, jwtToken);
            PaymentApi api = getApiService();
            LinkedHashMap headers = new TransactionHeaderProvider().buildHeaders(params);
            new TransactionHeaderProvider();
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
            builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
            builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
            String json = GsonInstrumentation.toJson(builder.create(), body);
            PrepaidAccountRemoteEntity response = (PrepaidAccountRemoteEntity) unwrapResponse(
                    "v5/wallet/prepaid/account",
                    (ApiResponse) ApiCalls.awaitBody(api.createPrepaidAccount(headers, json)));
            return new USPaymentBalancePaymentSourceEntity(response.getBalanceAmount());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the server's wallet key string wrapped in EGiftCardPublicKey. registerCard takes
     * such a key string as its publicKey argument.
     */
    public final EGiftCardPublicKey getPublicKey(String jwtToken) throws Exception {
        ModuleHolder.checkPreconditions();
        WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
        ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().getWalletPublicKey(
                new UnitHeaderProvider().buildHeaders(params)
        ));
        return new EGiftCardPublicKey(
                ((WalletPublicKeyRemoteEntity) unwrapResponse("v5/wallet/register/publickey", response)).getPublicKey());
    }

    /**
     * The card number and PIN are serialized to JSON and encrypted with the supplied public key.
     * Only the encrypted string is placed in the registration body.
     */
    public final CardRegistrationResult registerCard(String jwtToken, String publicKey, String cardNumber, String pin) {
        try {
            ModuleHolder.checkPreconditions();
            Lazy<CryptoService> encryptorLazy = EGiftCardRegistrationRequest.encryptor;
            Gson gson = EGiftCardRegistrationRequest.gson.getValue();
            CardCredentials credentials = new CardCredentials(cardNumber, pin);
            String credentialsJson;
            if (!(gson instanceof Gson)) {
                credentialsJson = GsonInstrumentation.toJson(gson, credentials, CardCredentials.class);
            } else {
                credentialsJson = GsonInstrumentation.toJson(gson, credentials);
            }
            // The shared encryptor held by EGiftCardRegistrationRequest is resolved on its first
            // use.
            CryptoService encryptor = EGiftCardRegistrationRequest.encryptor.getValue();
            // Uses the RSA transform with OAEP, SHA-1 and MGF1 padding named by the enum constant,
            // with the key from the caller.
            String encryptedData = encryptor.encrypt(credentialsJson, publicKey, false,
                    TransformAlgorithm.RSA_NONE_OAEP_SHA1_MGF1Padding);
            RegisterEGiftCardParams registerParams = new RegisterEGiftCardParams(encryptedData);
            EGiftCardRegistrationRequest body = new EGiftCardRegistrationRequest(registerParams);
            WebServiceParams<EGiftCardRegistrationRequest> params = new WebServiceParams<>(body, jwtToken);
            PaymentApi api = getApiService();
            LinkedHashMap headers = new CallableDescriptorHolder().buildHeaders(params);
            new CallableDescriptorHolder();
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
            builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
            builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
            // The outer request is then serialized with the per-call Gson, like the other posts.
            // The encrypted string sits inside it as an ordinary field.
            String json = GsonInstrumentation.toJson(builder.create(), body);
            EGiftCardRegistrationEntity registrationEntity = (EGiftCardRegistrationEntity) unwrapResponse(
                    "v5/wallet/register", (ApiResponse) ApiCalls.awaitBody(api.registerWallet(headers, json)));
            // Returns the new payment source id together with the enrollment data action from the
            // reply.
            return new CardRegistrationResult(
                    registrationEntity.getUserPaymentSourceId(),
                    registrationEntity.getEnrollmentDataAction()
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sends the source id as a separate argument with no body. Once unwrapResponse accepts the
     * reply, its content is ignored.
     */
    public final void updateFundingSource(String jwtToken, String userPaymentSourceId) throws Exception {
        ModuleHolder.checkPreconditions();
        WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
        ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().updateFunding(
                userPaymentSourceId,
                new FundingSourceHeaderProvider().buildHeaders(params)
        ));
        unwrapResponse("wallet/funding/{userPaymentSourceId}", response);
    }

    /**
     * Differs from updateFundingSource only in the API method and the event label. Both use
     * FundingSourceHeaderProvider.
     */
    public final void updateFundingSourceV5(String jwtToken, String userPaymentSourceId) throws Exception {
        ModuleHolder.checkPreconditions();
        WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
        ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().updateWalletFunding(
                userPaymentSourceId,
                new FundingSourceHeaderProvider().buildHeaders(params)
        ));
        unwrapResponse("v5/wallet/funding/{userPaymentSourceId}", response);
    }

    /**
     * Returns just the URL field of the enrollment reply, wrapped in EnrollUrlResult.
     */
    public final EnrollUrlResult getEnrollUrl(String jwtToken) {
        try {
            ModuleHolder.checkPreconditions();
            WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
            ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().getBuyDirectEnrollUrl(
                    new EnrollUrlHeaderProvider().buildHeaders(params)
            ));
            return new EnrollUrlResult(
                    ((BuyDirectEnrollUrlRemoteEntity) unwrapResponse("wallet/bim/buydirect/enrollurl", response)).getUrl());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Posts the source id and returns the payment source id that the server sends back in its
     * reply.
     */
    public final BuyDirectEnrollResult enrollBuyDirect(String jwtToken, String userPaymentSourceId) {
        try {
            ModuleHolder.checkPreconditions();
            EnrollBuyDirectBody body = new EnrollBuyDirectBody(userPaymentSourceId);
            WebServiceParams<EnrollBuyDirectBody> params = new WebServiceParams<>(body, jwtToken);
            PaymentApi api = getApiService();
            LinkedHashMap headers = new JwtHeaderProvider().buildHeaders(params);
            new JwtHeaderProvider();
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
            builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
            builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
            String json = GsonInstrumentation.toJson(builder.create(), body);
            UserPaymentSourceRemoteEntity response = (UserPaymentSourceRemoteEntity) unwrapResponse(
                    "wallet/bim/buydirect/enroll", (ApiResponse) ApiCalls.awaitBody(api.enrollBuyDirect(headers, json)));
            return new BuyDirectEnrollResult(response.getUserPaymentSourceId());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Posts the status string as the body. Its headers come from SubscriptionsHeaderProvider, the
     * same class getUserSubscriptions uses.
     */
    public final void setBuyDirectEnrollStatus(String jwtToken, String enrollmentStatus) {
        try {
            ModuleHolder.checkPreconditions();
            BuyDirectEnrollStatusBody body = new BuyDirectEnrollStatusBody(enrollmentStatus);
            WebServiceParams<BuyDirectEnrollStatusBody> params = new WebServiceParams<>(body, jwtToken);
            PaymentApi api = getApiService();
            LinkedHashMap headers = new SubscriptionsHeaderProvider().buildHeaders(params);
            new SubscriptionsHeaderProvider();
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
            builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
            builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
            String json = GsonInstrumentation.toJson(builder.create(), body);
            unwrapResponse("wallet/bim/buydirect/setenrollstatus",
                    (ApiResponse) ApiCalls.awaitBody(api.setBuyDirectEnrollStatus(headers, json)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unwrapped body is itself the list of subscription items. Each item is mapped, in order,
     * into one CarWashSubscriptionItem.
     */
    public final ArrayList getUserSubscriptions(String jwtToken) throws Exception {
        ModuleHolder.checkPreconditions();
        WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
        ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().getUserSubscriptions(
                new SubscriptionsHeaderProvider().buildHeaders(params)
        ));
        Iterable subscriptions = (Iterable) unwrapResponse("subscriptions/v1/user-subscriptions", response);
        // The capacity hint matches the item count when the body is a collection.
        ArrayList mappedSubscriptions = new ArrayList(CollectionUtils.collectionSizeOrDefault(subscriptions));
        for (P97UserSubscriptionItemRemoteEntity subscription : (Iterable<P97UserSubscriptionItemRemoteEntity>) subscriptions) {
            // The enrollment date goes through DateParser. The formatted next payment date is
            // parsed with the fixed pattern yyyy-MM-dd in the default locale. Either date stays
            // null when the server sends null.
            CarWashSubscriptionItem subscriptionItem = new CarWashSubscriptionItem(
                    subscription.getEnrollmentDate() != null ? DateParser.parse(subscription.getEnrollmentDate()) : null,
                    subscription.getKesseltronicsProductId(),
                    subscription.getNextPaymentDateFormatted() != null
                            ? DateParsing.parseDate(subscription.getNextPaymentDateFormatted(), "yyyy-MM-dd", Locale.getDefault())
                            : null,
                    subscription.getSubscriberId(),
                    subscription.getSubscriberStatus(),
                    subscription.getSubscriptionTierDescription(),
                    subscription.getSubscriptionTierId(),
                    subscription.getSubscriptionTierName(),
                    subscription.getSubscriptionTierPrice(),
                    subscription.getUserPaymentSourceId()
            );
            mappedSubscriptions.add(subscriptionItem);
        }
        return mappedSubscriptions;
    }

    /**
     * Posts the marketing preference flag. The channel placeholder in the event label is text
     * only, because no channel id is passed to this call.
     */
    public final void updateOcmStatus(String jwtToken, boolean status) throws Exception {
        ModuleHolder.checkPreconditions();
        SetMarketingPreferencesParams body = new SetMarketingPreferencesParams(status);
        WebServiceParams<SetMarketingPreferencesParams> params = new WebServiceParams<>(body, jwtToken);
        PaymentApi api = getApiService();
        LinkedHashMap headers = new OcmStatusHeaderProvider().buildHeaders(params);
        new OcmStatusHeaderProvider();
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(builder.create(), body);
        unwrapResponse("v5/ocm/{channelId}", (ApiResponse) ApiCalls.awaitBody(api.updateOcmPreferences(headers, json)));
    }

    /**
     * Passes the channel id to getOcmChannel with no body, and only checks that the reply is not
     * an error.
     */
    public final void removeOcmChannel(String jwtToken, String channelId) throws Exception {
        ModuleHolder.checkPreconditions();
        WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
        ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().getOcmChannel(
                channelId,
                new ChannelHeaderProvider().buildHeaders(params)
        ));
        unwrapResponse("v5/ocm/{channelId}", response);
    }

    /**
     * Works only when dynamic configuration holds a payments key. It authenticates the card
     * locally with that key, then posts the device id, a partial card number, the authentication
     * code and the app package name.
     */
    public final ContractDto authorizeCitiPayment(Location location, CreditCardInfo creditCardInfo, String jwtToken, String deviceId) throws Exception {
        // A missing payments section and a missing key both lead to the plain Exception thrown at
        // the end. That happens before any precondition check or network call.
        Payments payments = ((DynamicConfigurationContract) this.dynamicConfig.getValue()).getPayments();
        String citiKey = payments != null ? payments.getCitiKey() : null;
        if (citiKey != null) {
            ModuleHolder.checkPreconditions();
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
            // Both lazies are local to this call and are resolved below on their first getValue;
            // nothing is kept between calls.
            Lazy citiAuthenticator = LazyKt.lazy(mode, new CitiAuthenticatorFactory(this));

            Lazy context = LazyKt.lazy(mode, new ResolveContextLambda(this));

            String creditCardNumber = creditCardInfo.creditCardNumber;
            // 14-digit card numbers are sent with a "7575" prefix before their first two digits.
            String forwardUniversalPrefix = "";
            // An empty number yields an empty prefix and an empty suffix, with no substring call.
            if (creditCardNumber.length() == 0) {
                forwardUniversalPrefix = "";
            } else if (creditCardNumber.length() == 14) {
                // Example: for 12345678901234, this takes 12, and the next line makes the prefix
                // 757512.
                forwardUniversalPrefix = creditCardNumber.substring(0, 2);
                forwardUniversalPrefix = "7575" + forwardUniversalPrefix;
            } else {
                // Lengths other than 0 and 14 need at least six characters. A shorter number makes
                // substring throw StringIndexOutOfBoundsException.
                forwardUniversalPrefix = creditCardNumber.substring(0, 6);
            }

            String suffix = "";
            if (creditCardNumber.length() != 0) {
                // This is the last four characters; a number ending in 4321 gives 4321. A number
                // of one to three characters throws here.
                suffix = creditCardNumber.substring(creditCardNumber.length() - 4);
            }

            // Authentication uses the location, the full card info and the configured key. Only
            // its resulting code, the prefix and the suffix enter the request body.
            String authCode = ((CitiAuthenticator) citiAuthenticator.getValue()).authenticate(location, creditCardInfo, citiKey);
            CitiRegistrationBlock citiRegistrationBlock = new CitiRegistrationBlock(authCode);

            // The package name comes from the Context resolved through the second lazy.
            String packageName = ((Context) context.getValue()).getApplicationInfo().packageName;

            ValidateCitiCardParams validateParams = new ValidateCitiCardParams(
                    deviceId,
                    forwardUniversalPrefix,
                    suffix,
                    citiRegistrationBlock,
                    new AppPackageParams(packageName)
            );

            WebServiceParams<ValidateCitiCardParams> params = new WebServiceParams<>(validateParams, jwtToken);

            PaymentApi api = getApiService();
            LinkedHashMap headers = new MemberListAdapter().buildHeaders(params);
            new MemberListAdapter();
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
            builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
            builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
            String json = GsonInstrumentation.toJson(builder.create(), validateParams);

            // Converted by PaymentMethodMapper.toPaymentInfo, the same mapping registerCiti
            // applies to this entity type under the same event label.
            ValidateCitiCardRemoteEntity result = (ValidateCitiCardRemoteEntity) unwrapResponse(
                    "wallet/register/Citi", (ApiResponse) ApiCalls.awaitBody(api.registerCiti(headers, json)));
            return PaymentMethodMapper.toPaymentInfo(result);
        } else {
            // Reached only when the configuration lacks the key. This exception carries no
            // ServiceError, unlike the server-side failures raised by unwrapResponse.
            throw new Exception("missing city_key in config");
        }
    }

    /**
     * Builds the body from the session id and a nested request that holds the correlation and
     * wallet ids. It then maps the reply exactly as authorizeCitiPayment does.
     */
    public final ContractDto registerCiti(String jwtToken, CitiRegistrationParams params) throws Exception {
        ModuleHolder.checkPreconditions();
        CitiRegistrationBody body = new CitiRegistrationBody(
                params.sessionId,
                new CitiAuidRequest(params.correlationId, params.walletId)
        );
        WebServiceParams<CitiRegistrationBody> webServiceParams = new WebServiceParams<>(body, jwtToken);
        PaymentApi api = getApiService();
        LinkedHashMap headers = new CitiRegistrationHeaderProvider().buildHeaders(webServiceParams);
        new CitiRegistrationHeaderProvider();
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(builder.create(), body);
        return PaymentMethodMapper.toPaymentInfo((ValidateCitiCardRemoteEntity) unwrapResponse(
                "wallet/register/Citi", (ApiResponse) ApiCalls.awaitBody(api.registerCiti(headers, json))));
    }

    public final ContractDto verifyCitiCard(String jwtToken, String sessionId, String verificationCode) throws Exception {
        throw new UnsupportedOperationException();
    }

    /**
     * Converts the caller's parameters with toSettings, passing false. Headers and body come from
     * two separate PaymentRequestBuilder instances built on the same params, not from a Gson
     * string.
     */
    public final PayInsideResult payInside(String jwtToken, USPaymentsPayParams payParams) {
        try {
            ModuleHolder.checkPreconditions();
            P97PayWebServiceParams body = PaymentMethodMapper.toSettings(payParams, false);
            WebServiceParams<P97PayWebServiceParams> params = new WebServiceParams<>(body, jwtToken);
            ApiResponse response = (ApiResponse) ApiCalls.awaitBody(
                    getApiService().payInside(
                            new PaymentRequestBuilder().buildHeaders(params),
                            new PaymentRequestBuilder().buildBody(params)
                    )
            );
            PayInsideRemoteEntity inner = (PayInsideRemoteEntity) unwrapResponse("v5/pay/inside", response);
            // Only the transaction id and the pump authorization code are kept from the reply.
            return new PayInsideResult(inner.getTransactionId(), inner.getPumpAuthCode());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds its request the same way as payInside, and differs in the API method, the event label
     * and the result type.
     */
    public final PayOutsideEntity payOutside(String jwtToken, USPaymentsPayParams payParams) throws Exception {
        ModuleHolder.checkPreconditions();
        P97PayWebServiceParams body = PaymentMethodMapper.toSettings(payParams, false);
        WebServiceParams<P97PayWebServiceParams> params = new WebServiceParams<>(body, jwtToken);
        ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().payOutsideStore(
                new PaymentRequestBuilder().buildHeaders(params),
                new PaymentRequestBuilder().buildBody(params)
        ));
        PayOutsideStoreRemoteEntity result = (PayOutsideStoreRemoteEntity) unwrapResponse("v5/pay/outside/store", response);
        return new PayOutsideEntity(result.getTransactionId(), result.getPumpAuthCode());
    }

    /**
     * Posts the checkout and copies the reply field by field into a CarWashOrderDto, adding the
     * total of the redeemed reward amounts.
     */
    public final CarWashOrderDto checkoutCarwash(String jwtToken, TransactionRequest request) throws Exception {
        ModuleHolder.checkPreconditions();
        // paymentInfo is optional. Without it the body carries null settings; with it,
        // toPaymentSettings is called with true.
        P97PayCarwashWebServiceParams body = new P97PayCarwashWebServiceParams(
                request.transactionId,
                request.token,
                request.codeNumber,
                request.timestamp,
                request.paymentInfo != null ? PaymentMethodMapper.toPaymentSettings(request.paymentInfo, true) : null,
                request.selectedAirmiles
        );
        WebServiceParams<P97PayCarwashWebServiceParams> params = new WebServiceParams<>(body, jwtToken);
        PaymentApi api = getApiService();
        LinkedHashMap headers = new CheckoutHeaderProvider().buildHeaders(params);
        new CheckoutHeaderProvider();
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(builder.create(), body);
        CarwashCheckoutRemoteEntity result = (CarwashCheckoutRemoteEntity) unwrapResponse(
                "v5/pay/carwash/checkout", (ApiResponse) ApiCalls.awaitBody(api.payCarwashCheckout(headers, json)));

        String orderId = result.getOrderId();
        String merchantId = result.getMerchantId();
        String storeName = result.getStoreName();
        P97AddressRemoteEntity carwashCheckoutAddress = result.getAddress();
        CarWashAddressEntity carWashAddress = null;
        // A missing address leaves dto.address null rather than holding an empty address object.
        if (carwashCheckoutAddress != null) {
            String streetAddress = carwashCheckoutAddress.getStreetAddress();
            String city = carwashCheckoutAddress.getCity();
            String stateCode = carwashCheckoutAddress.getStateCode();
            String postalCode = carwashCheckoutAddress.getPostalCode();
            String countryIsoCode = carwashCheckoutAddress.getCountryIsoCode();

            carWashAddress = new CarWashAddressEntity();
            carWashAddress.streetAddress = streetAddress;
            carWashAddress.city = city;
            carWashAddress.stateCode = stateCode;
            carWashAddress.postalCode = postalCode;
            carWashAddress.countryIsoCode = countryIsoCode;
        }
        String cardType = result.getCardType();
        String cardLastFour = result.getCardLastFour();
        String fundingProviderName = result.getFundingProviderName();
        Double subtotal = result.getSubtotal();
        Double taxAmount = result.getTaxAmount();
        Double totalAmount = result.getTotalAmount();
        Double totalDiscount = result.getTotalDiscount();
        String posDateTimeUtc = result.getPosDateTimeUtc();

        // Line items are required. A null list makes the for-each below throw
        // NullPointerException.
        Iterable lineItemsRemote = result.getLineItems();
        int lineItemsSize = CollectionUtils.collectionSizeOrDefault(lineItemsRemote);
        ArrayList<UsPaymentsCheckoutCarWashLineItemsEntity> lineItems = new ArrayList<>(lineItemsSize);
        for (CheckoutLineItemRemoteEntity lineItem : (Iterable<CheckoutLineItemRemoteEntity>) lineItemsRemote) {
            UsPaymentsCheckoutCarWashLineItemsEntity item = new UsPaymentsCheckoutCarWashLineItemsEntity();
            item.unitPrice = lineItem.getUnitPrice();
            item.unitOfMeasure = lineItem.getUnitOfMeasure();
            item.formattedUnitPrice = lineItem.getFormattedUnitPrice();
            item.itemId = lineItem.getItemId();
            item.itemDescription = lineItem.getItemDescription();
            item.posCode = lineItem.getPosCode();
            item.paymentSystemProductCode = lineItem.getPaymentSystemProductCode();
            item.quantity = lineItem.getQuantity();
            item.total = lineItem.getTotal();
            item.formattedTotal = lineItem.getFormattedTotal();
            item.isFuelItem = lineItem.isFuelItem();
            lineItems.add(item);
        }

        P97CheckoutCarWashDetailsRemoteEntity carWashDetailsRemote = result.getCarWashDetails();
        CarWashLocationDto carWashDetails = null;
        // Car wash details are optional. Only the text is defaulted to an empty string; the other
        // fields may stay null.
        if (carWashDetailsRemote != null) {
            String carWashCode = carWashDetailsRemote.getCarWashCode();
            String carWashCodeExpiration = carWashDetailsRemote.getCarWashCodeExpiration();
            Boolean carWashExpires = carWashDetailsRemote.getCarWashExpires();

            String carWashText = carWashDetailsRemote.getCarWashText();
            String carWashTextStr = carWashText != null ? carWashText : "";

            String carWashCodeExpirationDate = carWashDetailsRemote.getCarWashCodeExpirationDate();
            carWashDetails = new CarWashLocationDto();
            carWashDetails.carWashCode = carWashCode;
            carWashDetails.carWashCodeExpiration = carWashCodeExpiration;
            carWashDetails.carWashExpires = carWashExpires;
            carWashDetails.carWashText = carWashTextStr;
            carWashDetails.carWashCodeExpirationDate = carWashCodeExpirationDate;
        }

        String basketPaymentState = result.getBasketPaymentState();

        // Sum of all reward amounts across the redeemed rewards.
        Iterable redeemedRewards = result.getRedeemedRewards();
        // Example: two rewards with amounts 1.5 and 2.0, plus one reward with null amounts, sum to
        // 3.5. A null reward list gives null rather than zero.
        Double redeemedTotal;
        if (redeemedRewards != null) {
            double total = 0.0;
            for (RedeemedRewardItem rewardItem : (Iterable<RedeemedRewardItem>) redeemedRewards) {
                Iterable amounts = rewardItem.getRewardAmounts();
                double itemTotal;
                if (amounts != null) {
                    itemTotal = 0.0;
                    for (RewardAmount rewardAmount : (Iterable<RewardAmount>) amounts) {
                        itemTotal += rewardAmount.getAmount();
                    }
                } else {
                    // A reward without an amount list counts as zero instead of raising an error.
                    itemTotal = 0.0;
                }
                total += itemTotal;
            }
            redeemedTotal = total;
        } else {
            redeemedTotal = null;
        }

        CarWashOrderDto dto = new CarWashOrderDto();
        dto.orderId = orderId;
        dto.merchantId = merchantId;
        dto.storeName = storeName;
        dto.address = carWashAddress;
        dto.cardType = cardType;
        dto.cardLastFour = cardLastFour;
        dto.fundingProviderName = fundingProviderName;
        dto.subtotal = subtotal;
        dto.taxAmount = taxAmount;
        dto.totalAmount = totalAmount;
        dto.totalDiscount = totalDiscount;
        dto.posDateTimeUtc = posDateTimeUtc;
        dto.basketPaymentState = basketPaymentState;
        dto.lineItems = lineItems;
        dto.carWashDetails = carWashDetails;
        // A sum of exactly 0.0, such as from an empty reward list, is stored as null. Callers see
        // null both when there were no rewards and when the rewards summed to zero.
        dto.redeemedTotal = Intrinsics.areEqual(redeemedTotal, 0.0) ? null : redeemedTotal;
        return dto;
    }

    /**
     * Requests a cart using toSettings with the flag true. It maps the reply into
     * CarwashCartSubscriptionDto, copying line items and their offers.
     */
    public final CarwashCartSubscriptionDto getCarwashCart(String jwtToken, USPaymentsPayParams payParams) throws Exception {
        ModuleHolder.checkPreconditions();
        P97PayWebServiceParams body = PaymentMethodMapper.toSettings(payParams, true);
        WebServiceParams<P97PayWebServiceParams> params = new WebServiceParams<>(body, jwtToken);
        ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().payCarwashCart(
                new PaymentRequestBuilder().buildHeaders(params),
                new PaymentRequestBuilder().buildBody(params)
        ));
        CarwashCartRemoteEntity result = (CarwashCartRemoteEntity) unwrapResponse("v5/pay/carwash/cart", response);

        List<String> loyaltyPointsMessages = result.getLoyaltyPointsMessages();
        String basketPaymentState = result.getBasketPaymentState();
        String fundingProviderName = result.getFundingProviderName();
        String merchantId = result.getMerchantId();

        P97AddressRemoteEntity carwashCartAddress = result.getAddress();
        CarWashAddressEntity carWashAddress = null;
        if (carwashCartAddress != null) {
            String streetAddress = carwashCartAddress.getStreetAddress();
            String city = carwashCartAddress.getCity();
            String stateCode = carwashCartAddress.getStateCode();
            String postalCode = carwashCartAddress.getPostalCode();
            String countryIsoCode = carwashCartAddress.getCountryIsoCode();
            carWashAddress = new CarWashAddressEntity();
            carWashAddress.streetAddress = streetAddress;
            carWashAddress.city = city;
            carWashAddress.stateCode = stateCode;
            carWashAddress.postalCode = postalCode;
            carWashAddress.countryIsoCode = countryIsoCode;
        }

        String storeName = result.getStoreName();
        String storeNumber = result.getStoreNumber();
        String cardType = result.getCardType();
        Double subtotal = result.getSubtotal();
        Double taxAmount = result.getTaxAmount();
        Double totalAmount = result.getTotalAmount();
        Double totalDiscount = result.getTotalDiscount();
        String transactionId = result.getTransactionId();

        Iterable lineItemsRemote = result.getLineItems();
        int lineItemsSize = CollectionUtils.collectionSizeOrDefault(lineItemsRemote);
        ArrayList<UsPaymentsCartCarWashLineItemsEntity> lineItems = new ArrayList<>(lineItemsSize);
        for (P97CartCarWashLineItemsRemoteEntity lineItem : (Iterable<P97CartCarWashLineItemsRemoteEntity>) lineItemsRemote) {
            UsPaymentsCartCarWashLineItemsEntity item = new UsPaymentsCartCarWashLineItemsEntity(0);
            item.unitPrice = lineItem.getUnitPrice();
            item.unitOfMeasure = lineItem.getUnitOfMeasure();
            item.formattedUnitPrice = lineItem.getFormattedUnitPrice();
            item.itemDescription = lineItem.getItemDescription();
            item.itemId = lineItem.getItemId();
            item.posCode = lineItem.getPosCode();
            item.paymentSystemProductCode = lineItem.getPaymentSystemProductCode();
            item.quantity = lineItem.getQuantity();
            item.total = lineItem.getTotal();
            item.formattedTotal = lineItem.getFormattedTotal();
            item.isFuelItem = lineItem.isFuelItem();

            Iterable offersRemote = lineItem.getOffers();
            ArrayList<SubscriptionTagDto> offers;
            // A missing offer list stays null on the item rather than becoming empty. Each offer
            // is reduced to its program id.
            if (offersRemote != null) {
                int offersSize = CollectionUtils.collectionSizeOrDefault(offersRemote);
                offers = new ArrayList<>(offersSize);
                for (CarWashOfferItemEntity offer : (Iterable<CarWashOfferItemEntity>) offersRemote) {
                    SubscriptionTagDto offerItem = new SubscriptionTagDto(offer.getProgramId());
                    offers.add(offerItem);
                }
            } else {
                offers = null;
            }
            item.offers = offers;
            lineItems.add(item);
        }

        // No reward total is computed here, unlike in checkoutCarwash.
        CarwashCartSubscriptionDto dto = new CarwashCartSubscriptionDto();
        dto.loyaltyPointsMessages = loyaltyPointsMessages;
        dto.basketPaymentState = basketPaymentState;
        dto.fundingProviderName = fundingProviderName;
        dto.merchantId = merchantId;
        dto.address = carWashAddress;
        dto.storeName = storeName;
        dto.storeNumber = storeNumber;
        dto.cardType = cardType;
        dto.subtotal = subtotal;
        dto.taxAmount = taxAmount;
        dto.totalAmount = totalAmount;
        dto.totalDiscount = totalDiscount;
        dto.transactionId = transactionId;
        dto.lineItems = lineItems;
        return dto;
    }

    /**
     * Posts the subscriber id and the chosen payment source id as integers. The reply is only
     * checked for errors.
     */
    public final void addSubscription(int subscriberId, int userPaymentSourceId, String jwtToken) throws Exception {
        ModuleHolder.checkPreconditions();
        ChangePaymentMethodParams body = new ChangePaymentMethodParams(subscriberId, userPaymentSourceId);
        WebServiceParams<ChangePaymentMethodParams> params = new WebServiceParams<>(body, jwtToken);
        PaymentApi api = getApiService();
        LinkedHashMap headers = new ChannelHeaderProvider().buildHeaders(params);
        new ChannelHeaderProvider();
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(builder.create(), body);
        unwrapResponse("subscriptions/v1/user-subscriptions",
                (ApiResponse) ApiCalls.awaitBody(api.payForSubscription(headers, json)));
    }

    /**
     * Passes the transaction id after the headers, and maps the reply with toTransaction, the same
     * mapper getTransactions applies to each item.
     */
    public final PurchaseDto getSipTransactionDetails(String jwtToken, String transactionId) throws Exception {
        ModuleHolder.checkPreconditions();
        WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
        ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().getSipTransactionDetails(
                new TransactionHeaderProvider().buildHeaders(params),
                transactionId
        ));
        return PaymentMethodMapper.toTransaction(
                (TransactionRemoteEntity) unwrapResponse("sip/transaction/details/{transactionId}", response));
    }

    /**
     * Builds a PaymentDetailsDto from the receipt reply. The address goes through toSimpleModel,
     * dates through DateParser, line items carry optional car wash details, and a redeemed amount
     * is summed from the loyalty messages.
     */
    public final PaymentDetailsDto getTransactionDetails(String jwtToken, String transactionId) throws Exception {
        ModuleHolder.checkPreconditions();
        WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
        ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().getTransactionDetails(
                new TransactionHeaderProvider().buildHeaders(params),
                transactionId
        ));
        ReceiptRemoteEntity result = (ReceiptRemoteEntity) unwrapResponse("v5/transactions/{transactionId}", response);

        USPaymentsAddress address = PaymentMethodMapper.toSimpleModel(result.getAddress());
        String transactionIdStr = result.getTransactionId();
        Date posDatetimeUtc = DateParser.parse(result.getPosDatetimeUtc());
        String storeNumber = result.getStoreNumber();
        String storeName = result.getStoreName();
        String merchantId = result.getMerchantId();
        // Merchant id is the only top-level string defaulted to empty here. Card type, last four
        // and the store fields pass through possibly null.
        merchantId = merchantId != null ? merchantId : "";
        String cardType = result.getCardType();
        String lastFour = result.getLastFour();
        double subtotal = result.getSubtotal();
        double taxAmount = result.getTaxAmount();
        double totalDiscount = result.getTotalDiscount();
        double totalAmount = result.getTotalAmount();

        Iterable lineItemsRemote = result.getLineItems();
        int lineItemsSize = CollectionUtils.collectionSizeOrDefault(lineItemsRemote);
        ArrayList lineItems = new ArrayList(lineItemsSize);
        for (ReceiptItemEntity lineItem : (Iterable<ReceiptItemEntity>) lineItemsRemote) {
            ItemDetailsDto itemDetails = null;
            CarWashDetail carWashDetailRemote = lineItem.getCarWashDetail();
            // Details are built only when the item has car wash data. The expiration string is
            // kept both raw and parsed by DateParser.
            if (carWashDetailRemote != null) {
                String expirationDate = carWashDetailRemote.getCarWashCodeExpirationDate();
                itemDetails = new ItemDetailsDto(
                        carWashDetailRemote.getCarWashCode(),
                        expirationDate,
                        carWashDetailRemote.getCarWashText(),
                        carWashDetailRemote.getCarWashCodeExpiration(),
                        DateParser.parse(expirationDate)
                );
            }

            PaymentLineItem paymentLineItem = new PaymentLineItem(
                    lineItem.getUnitPrice(),
                    lineItem.getItemDescription(),
                    lineItem.getFormattedUnitPrice(),
                    lineItem.getFormattedTotal(),
                    lineItem.getUnitOfMeasure(),
                    lineItem.getPosCode(),
                    lineItem.getPaymentSystemProductCode(),
                    lineItem.getQuantity(),
                    lineItem.getTotal(),
                    lineItem.isFuelItem(),
                    itemDetails
            );
            lineItems.add(paymentLineItem);
        }

        List<String> receiptData = result.getReceiptData();
        String basketPaymentState = result.getBasketPaymentState();

        String fundingProviderName = result.getFundingProviderName();
        // Without a provider name the method is null. An unknown name goes to toPaymentMethod,
        // which can throw, as mapToPaymentCardsList shows. Here nothing catches it, so the whole
        // call fails.
        USPaymentMethodEnum paymentMethodEnum = fundingProviderName != null ? PaymentMethodMapper.toPaymentMethod(fundingProviderName) : null;

        // Sum of all redeemed reward amounts across the loyalty messages.
        Iterable loyaltyPointsMessages = result.getLoyaltyPointsMessages();
        // Sums the same way as checkoutCarwash. Example: amounts 2.0 and 0.5 in one message and a
        // null reward list in another give 2.5.
        Double redeemedAmount;
        if (loyaltyPointsMessages != null) {
            double total = 0.0;
            for (LoyaltyTransactionRemoteEntity loyaltyItem : (Iterable<LoyaltyTransactionRemoteEntity>) loyaltyPointsMessages) {
                Iterable redeemedRewardsDetails = loyaltyItem.getRedeemedRewards();
                double itemTotal;
                if (redeemedRewardsDetails != null) {
                    itemTotal = 0.0;
                    for (RedeemedRewardEntity rewardDetails : (Iterable<RedeemedRewardEntity>) redeemedRewardsDetails) {
                        itemTotal = rewardDetails.getAmount() + itemTotal;
                    }
                } else {
                    itemTotal = 0.0;
                }
                total += itemTotal;
            }
            redeemedAmount = total;
        } else {
            redeemedAmount = null;
        }

        // A total of zero becomes null, the same rule checkoutCarwash applies.
        if (Intrinsics.areEqual(redeemedAmount, 0.0)) {
            redeemedAmount = null;
        }

        String formattedTax = result.getFormattedTax();
        String formattedTotal = result.getFormattedTotal();
        String formattedSubtotal = result.getFormattedSubtotal();

        return new PaymentDetailsDto(
                address,
                transactionIdStr,
                posDatetimeUtc,
                storeNumber,
                storeName,
                merchantId,
                cardType,
                lastFour,
                subtotal,
                taxAmount,
                formattedTax,
                totalDiscount,
                totalAmount,
                lineItems,
                receiptData,
                basketPaymentState,
                paymentMethodEnum,
                redeemedAmount,
                formattedTotal,
                formattedSubtotal
        );
    }

    /**
     * Maps the transaction summaries after dropping those whose service id is 1. The remaining
     * transactions keep their order.
     */
    public final ArrayList getTransactions(String jwtToken) throws Exception {
        ModuleHolder.checkPreconditions();
        WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
        ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().getTransactions(
                new TransactionHeaderProvider().buildHeaders(params)
        ));
        // A null summary list would make the filtering loop below throw NullPointerException.
        Iterable transactions = ((TransactionSummariesResponse) unwrapResponse("transactions", response)).getTransactionSummaries();

        ArrayList filteredTransactions = new ArrayList();
        for (TransactionRemoteEntity t : (Iterable<TransactionRemoteEntity>) transactions) {
            // Example: service ids 1, 2, 1 and 3 leave only the entries with 2 and 3.
            if (t.getServiceId() != 1) {
                filteredTransactions.add(t);
            }
        }

        ArrayList mappedList = new ArrayList(CollectionUtils.collectionSizeOrDefault(filteredTransactions));
        for (TransactionRemoteEntity item : (Iterable<TransactionRemoteEntity>) filteredTransactions) {
            mappedList.add(PaymentMethodMapper.toTransaction(item));
        }
        return mappedList;
    }

    /**
     * Awaits through ResponseMappers.awaitBody rather than ApiCalls.awaitBody. It then maps the
     * server's status string to the app's status enum and parses the date.
     */
    public final TransactionStatusDto getTransactionStatus(String jwtToken, String transactionId) throws Exception {
        ModuleHolder.checkPreconditions();
        WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
        ApiResponse response = (ApiResponse) ResponseMappers.awaitBody(getApiService().getTransactionStatus(
                new InstrumentedBaseCompat().buildHeaders(params),
                transactionId
        ));
        TransactionStatusRemoteEntity data = (TransactionStatusRemoteEntity) unwrapResponse("transactions/status/{transactionId}", response);

        USPaymentsTransactionStatusEnum status;
        // Matching is exact and case sensitive. A null status makes the switch throw
        // NullPointerException, and any other unlisted string maps to UNKNOWN.
        switch (data.getStatus()) {
            case "BeginFueling": status = USPaymentsTransactionStatusEnum.BEGIN_FUELING; break;
            case "Finished": status = USPaymentsTransactionStatusEnum.FINISHED; break;
            case "ConnectivityIssue": status = USPaymentsTransactionStatusEnum.CONNECTIVITY_ISSUE; break;
            // NotFound, New and Processing all map to PROCESSING.
            case "NotFound": status = USPaymentsTransactionStatusEnum.PROCESSING; break;
            case "New": status = USPaymentsTransactionStatusEnum.PROCESSING; break;
            // Three distinct server outcomes collapse into FAILED, so the specific reason cannot
            // be recovered from the result.
            case "AuthFailed": status = USPaymentsTransactionStatusEnum.FAILED; break;
            case "Failed": status = USPaymentsTransactionStatusEnum.FAILED; break;
            case "VelocityTrigger": status = USPaymentsTransactionStatusEnum.FAILED; break;
            case "Cancelled": status = USPaymentsTransactionStatusEnum.CANCELLED; break;
            case "Timeout": status = USPaymentsTransactionStatusEnum.TIMEOUT; break;
            case "Processing": status = USPaymentsTransactionStatusEnum.PROCESSING; break;
            default: status = USPaymentsTransactionStatusEnum.UNKNOWN; break;
        }

        // The status date string is parsed by DateParser.
        return new TransactionStatusDto(
                status,
                DateParser.parse(data.getDate())
        );
    }

    /**
     * Reports that code codeId was used. The report is stamped with the current time, formatted in
     * UTC by formatTimestamp.
     */
    public final void useCarwashCode(int codeId, String jwtToken) {
        try {
            ModuleHolder.checkPreconditions();
            String dateStr = formatTimestamp(this, System.currentTimeMillis());

            CarwashCodeUsageParams body = new CarwashCodeUsageParams(codeId, dateStr);
            WebServiceParams<CarwashCodeUsageParams> params = new WebServiceParams<>(body, jwtToken);
            PaymentApi api = getApiService();
            // Headers come from InstrumentedBaseCompat, the same class getTransactionStatus uses.
            LinkedHashMap headers = new InstrumentedBaseCompat().buildHeaders(params);
            new InstrumentedBaseCompat();
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
            builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
            builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
            String json = GsonInstrumentation.toJson(builder.create(), body);
            unwrapResponse("v5/carwash/carwashcodes/usage",
                    (ApiResponse) ApiCalls.awaitBody(api.postCarwashCodeUsage(headers, json)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Nests the correlation id and the payment method nonce beside the device id. It returns the
     * transaction id and pump authorization code from the registration reply.
     */
    public final FundPaypalResult fundPaypal(String jwtToken, String deviceId, String correlationId, String paymentMethodNonce) {
        try {
            ModuleHolder.checkPreconditions();
            FundPaypalParams body = new FundPaypalParams(
                    deviceId,
                    new PayPalRegisterParams(correlationId, paymentMethodNonce)
            );
            WebServiceParams<FundPaypalParams> params = new WebServiceParams<>(body, jwtToken);
            PaymentApi api = getApiService();
            LinkedHashMap headers = new PaypalFundingHeaderProvider().buildHeaders(params);
            new PaypalFundingHeaderProvider();
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
            builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
            builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
            String json = GsonInstrumentation.toJson(builder.create(), body);
            PaypalRegistrationRemoteEntity result = (PaypalRegistrationRemoteEntity) unwrapResponse(
                    "v5/wallet/funding", (ApiResponse) ApiCalls.awaitBody(api.registerPaypal(headers, json)));
            return new FundPaypalResult(result.getTransactionId(), result.getPumpAuthCode());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Maps the store reply into UsPaymentsStoreDetails. Missing lists are replaced by one shared
     * empty list, and missing car wash item names by empty strings.
     */
    public final UsPaymentsStoreDetails getStoreDetails(String jwtToken, String storeId) throws Exception {
        ModuleHolder.checkPreconditions();
        WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
        ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().getStoreDetails(
                storeId,
                new StoreDetailsHeaderProvider().buildHeaders(params)
        ));
        StoreDetailsRemoteEntity data = (StoreDetailsRemoteEntity) unwrapResponse("stores/details/{storeId}", response);

        USPaymentsAddress address = PaymentMethodMapper.toSimpleModel(data.getAddress());

        CarWashDetailsEntity carWashDetailsRemote = data.getCarWashDetails();
        // One immutable empty list instance stands in for each missing list below.
        List emptyList = CollectionsKt.emptyList();
        StoreCarWashDetails carWashDetails = null;
        List carWashItems = null;
        if (carWashDetailsRemote != null) {
            Iterable carWashItemsRemote = carWashDetailsRemote.getCarWashItems();
            if (carWashItemsRemote != null) {
                ArrayList mappedItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(carWashItemsRemote));
                // Assigned before the loop fills it, so carWashItems is non-null whenever the
                // remote item list was present, even if that list was empty.
                carWashItems = mappedItems;
                for (CarWashItemRemoteEntity itemRemote : (Iterable<CarWashItemRemoteEntity>) carWashItemsRemote) {
                    String name = itemRemote.getName();
                    if (name == null) {
                        name = "";
                    }
                    mappedItems.add(new StoreCarWashItem(
                            name,
                            itemRemote.getDescription(),
                            itemRemote.getPrice(),
                            itemRemote.getProductCode(),
                            itemRemote.getFormattedPrice()
                    ));
                }
            }
            // Details whose item list is null still produce a StoreCarWashDetails that holds the
            // empty list.
            List items = carWashItems == null ? emptyList : carWashItems;
            String lastUpdatedOn = carWashDetailsRemote.getLastUpdatedOn();
            carWashDetails = new StoreCarWashDetails(items, lastUpdatedOn);
        }

        P97GeoLocationRemoteEntity geoLocationRemote = data.getGeoLocation();
        // Geo location is required, and a null one throws NullPointerException here. The same
        // holds for the mobile payment status below.
        StoreGeoLocation geoLocation = new StoreGeoLocation(
                geoLocationRemote.getLatitude(),
                geoLocationRemote.getLongitude()
        );

        boolean fullService = data.isFullService();

        P97MobilePaymentStatusRemoteEntity mobilePaymentStatusRemote = data.getMobilePaymentStatus();
        USPaymentsMobilePaymentStatusEntity mobilePaymentStatus = new USPaymentsMobilePaymentStatusEntity(
                mobilePaymentStatusRemote.getAllowInsidePayment(),
                mobilePaymentStatusRemote.getAllowOutsidePayment(),
                mobilePaymentStatusRemote.getPaymentsOffline()
        );

        int numberOfPumps = data.getNumberOfPumps();

        List<String> services = data.getServices();
        List servicesList = services == null ? emptyList : services;

        boolean sitePasscodeEnforced = data.isSitePasscodeEnforced();
        String storeIdValue = data.getStoreId();
        String storeName = data.getStoreName();
        String tenantId = data.getTenantId();
        String tenantName = data.getTenantName();

        // Unavailable pumps, like services, default to the shared empty list.
        List<Integer> unavailablePumps = data.getUnavailablePumps();
        List unavailablePumpsList = unavailablePumps == null ? emptyList : unavailablePumps;

        return new UsPaymentsStoreDetails(
                address,
                carWashDetails,
                geoLocation,
                fullService,
                mobilePaymentStatus,
                numberOfPumps,
                servicesList,
                sitePasscodeEnforced,
                storeIdValue,
                storeName,
                tenantId,
                tenantName,
                unavailablePumpsList
        );
    }

    /**
     * Requests a passcode reset with no body, and returns the status string from the reply.
     */
    public final PinVerificationResponse resetPasscode(String jwtToken) throws Exception {
        ModuleHolder.checkPreconditions();
        WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
        ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().resetPasscode(
                new PasscodeResetHeaderProvider().buildHeaders(params)
        ));
        return new PinVerificationResponse(((PinRemoteEntity) unwrapResponse("B2B/passcode/reset", response)).getStatus());
    }

    public final PinStatusResult getPinStatus(String jwtToken) throws Exception {
        ModuleHolder.checkPreconditions();
        WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
        ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().getPinStatus(
                new PinHeaderProvider().buildHeaders(params)
        ));
        SsoStatusRemoteEntity statusResponse = (SsoStatusRemoteEntity) unwrapResponse("wallet/pin/status", response);
        // Scans the enum names for one equal to the upper-cased status; for example, unset becomes
        // UNSET and matches. A status with no match also returns UNSET, so valueOf never sees an
        // unknown name. A null status throws on toUpperCase.
        PinStatusEnum[] statuses = PinStatusEnum.values();
        for (int i = 0; i < statuses.length; i++) {
            String name = statuses[i].name();
            String upperStatus = statusResponse.getStatus().toUpperCase(Locale.getDefault());
            if (Intrinsics.areEqual(name, upperStatus)) {
                PinStatusEnum status = PinStatusEnum.valueOf(statusResponse.getStatus().toUpperCase(Locale.getDefault()));
                return new PinStatusResult(status);
            }
        }
        return new PinStatusResult(PinStatusEnum.UNSET);
    }

    /**
     * Posts the new PIN as the body. The reply is only checked for errors.
     */
    public final void createPin(String jwtToken, String pin) throws Exception {
        ModuleHolder.checkPreconditions();
        CreatePinBody body = new CreatePinBody(pin);
        WebServiceParams<CreatePinBody> params = new WebServiceParams<>(body, jwtToken);
        PaymentApi api = getApiService();
        LinkedHashMap headers = new CreatePinHeaderProvider().buildHeaders(params);
        new CreatePinHeaderProvider();
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(builder.create(), body);
        unwrapResponse("wallet/pin", (ApiResponse) ApiCalls.awaitBody(api.createPin(headers, json)));
    }

    /**
     * Sends the PIN token together with the new PIN, under the same wallet/pin event label as
     * createPin.
     */
    public final void updatePin(String jwtToken, String pinToken, String pin) throws Exception {
        ModuleHolder.checkPreconditions();
        UpdatePinBody body = new UpdatePinBody(pinToken, pin);
        WebServiceParams<UpdatePinBody> params = new WebServiceParams<>(body, jwtToken);
        PaymentApi api = getApiService();
        LinkedHashMap headers = new PinHeaderProvider().buildHeaders(params);
        new PinHeaderProvider();
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(builder.create(), body);
        unwrapResponse("wallet/pin", (ApiResponse) ApiCalls.awaitBody(api.deletePin(headers, json)));
    }

    /**
     * Posts the PIN and returns the verification status string that the server replies with.
     */
    public final PinVerificationResponse verifyPin(String jwtToken, String pin) throws Exception {
        ModuleHolder.checkPreconditions();
        VerifyPinBody body = new VerifyPinBody(pin);
        WebServiceParams<VerifyPinBody> params = new WebServiceParams<>(body, jwtToken);
        PaymentApi api = getApiService();
        LinkedHashMap headers = new PinVerificationHeaderProvider().buildHeaders(params);
        new PinVerificationHeaderProvider();
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(builder.create(), body);
        PinRemoteEntity response = (PinRemoteEntity) unwrapResponse(
                "wallet/pin/verification", (ApiResponse) ApiCalls.awaitBody(api.verifyPin(headers, json)));
        return new PinVerificationResponse(response.getStatus());
    }

    /**
     * The product id goes into the params used for headers, and also into a single-entry map under
     * the key subscriberId.
     */
    public final void cancelSubscription(String jwtToken, String productId) throws Exception {
        ModuleHolder.checkPreconditions();
        WebServiceParams<String> params = new WebServiceParams<>(productId, jwtToken);
        PaymentApi api = getApiService();
        new SubscriptionCancelHeaderProvider();
        unwrapResponse("wallet/delete/Citi", (ApiResponse) ApiCalls.awaitBody(api.updateSubscriptions(
                MapsKt.mapOf(new Pair<>("subscriberId", productId)),
                new SubscriptionCancelHeaderProvider().buildHeaders(params)
        )));
    }

    /**
     * Posts the device id and returns the apply URL and the session id from the reply.
     */
    public final CitiAuidEntity applyAndBuyCiti(String jwtToken, String deviceId) throws Exception {
        ModuleHolder.checkPreconditions();
        CitiApplyAndBuyBody body;
        WebServiceParams<CitiApplyAndBuyBody> params = new WebServiceParams<>(body = new CitiApplyAndBuyBody(deviceId), jwtToken);
        PaymentApi api = getApiService();
        LinkedHashMap headers = new CitiApplyAndBuyHeaderProvider().buildHeaders(params);
        new CitiApplyAndBuyHeaderProvider();
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(builder.create(), body);
        ApplyAndBuyCitiRemoteEntity response = (ApplyAndBuyCitiRemoteEntity) unwrapResponse(
                "citi/register/apply-and-buy", (ApiResponse) ApiCalls.awaitBody(api.applyAndBuyCiti(headers, json)));
        return new CitiAuidEntity(response.getApplyUrl(), response.getSessionId());
    }

    /**
     * Fetches the linked loyalty account and builds a UserEntity from the member id, the numeric
     * account id, two empty strings and a token pair.
     */
    @Override
    public final UserEntity getLoyaltyAccount(String jwtToken) {
        try {
            ModuleHolder.checkPreconditions();
            WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
            ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().getExcentusAccountInfo(
                    new JwtHeaderProvider().buildHeaders(params)
            ));
            P97GetUserAccountInfoRemoteEntity remoteEntity = (P97GetUserAccountInfoRemoteEntity) unwrapResponse(
                    "loyalty/excentus/useraccountinfo", response);

            // Throws NumberFormatException if the account number is not a decimal int, for example
            // when it is empty or too large for int.
            int accountId = Integer.parseInt(remoteEntity.getAccountNumber());
            String memberId = remoteEntity.getMemberId();
            String accessToken = remoteEntity.getAccessToken();
            String refreshToken = remoteEntity.getRefreshToken();
            // The expiration is kept as epoch milliseconds. linkLoyaltyAccount turns such a value
            // back into a UTC string through formatTimestamp.
            long expiration = DateParser.parse(remoteEntity.getTokenExpirationDate()).getTime();

            // TokenPair takes the expiry first, then the access token, then the refresh token.
            TokenPair tokenPair = new TokenPair(expiration, accessToken, refreshToken);
            return new UserEntity(memberId, accountId, "", "", tokenPair);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sends the version as a separate argument with no body. The reply is only checked for errors.
     */
    public final void acceptTerms(String jwtToken, String version) {
        try {
            ModuleHolder.checkPreconditions();
            WebServiceParams<UnitValue> params = new WebServiceParams<>(UnitValue.INSTANCE, jwtToken);
            ApiResponse response = (ApiResponse) ApiCalls.awaitBody(getApiService().acceptTerms(
                    new JwtHeaderProvider().buildHeaders(params),
                    version
            ));
            unwrapResponse("wallet/bim/terms-and-conditions/{version}", response);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Posts the loyalty member id, both tokens, the account number and the formatted expiry. The
     * reply is only checked for errors.
     */
    @Override
    public final void linkLoyaltyAccount(String jwtToken, String accountNumber, String memberId, String loyaltyAccessToken,
            String loyaltyRefreshToken, long expiration) {
        try {
            ModuleHolder.checkPreconditions();
            // expiration is epoch milliseconds, rendered in UTC with a literal Z suffix.
            String dateStr = formatTimestamp(this, expiration);
            ExcentusAccountInfoBody body = new ExcentusAccountInfoBody(
                    memberId,
                    loyaltyAccessToken,
                    loyaltyRefreshToken,
                    accountNumber,
                    dateStr
            );
            WebServiceParams<ExcentusAccountInfoBody> params = new WebServiceParams<>(body, jwtToken);
            PaymentApi api = getApiService();
            LinkedHashMap headers = new ExcentusHeaderProvider().buildHeaders(params);
            new ExcentusHeaderProvider();
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
            builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
            builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
            String json = GsonInstrumentation.toJson(builder.create(), body);
            unwrapResponse("loyalty/excentus/useraccountinfo",
                    (ApiResponse) ApiCalls.awaitBody(api.postExcentusAccountInfo(headers, json)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Posts the coordinates for the given channel. lat and lng go in the body, and the channel id
     * is passed as a separate argument.
     */
    public final void updateLocation(String jwtToken, String channelId, double lat, double lng) throws Exception {
        ModuleHolder.checkPreconditions();
        OpenAppTriggerParams body = new OpenAppTriggerParams(lat, lng);
        WebServiceParams<OpenAppTriggerParams> params = new WebServiceParams<>(body, jwtToken);
        PaymentApi api = getApiService();
        LinkedHashMap headers = new OcmEventHeaderProvider().buildHeaders(params);
        new OcmEventHeaderProvider();
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
        builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
        builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        String json = GsonInstrumentation.toJson(builder.create(), body);
        unwrapResponse("v5/ocm/{channelId}", (ApiResponse) ApiCalls.awaitBody(api.postOcmEvent(headers, channelId, json)));
    }

    /**
     * Hands any cached module to ModuleLoadingKt.loadModuleSynchronized, then empties the cache
     * field.
     */
    public final void clearSessionCache() {
        Module mod = ModuleHolder.cachedModule;
        if (mod != null) {
            ModuleLoadingKt.loadModuleSynchronized(mod);
        }
        // Cleared even when it was already null, so a second call in a row does nothing.
        ModuleHolder.cachedModule = null;
    }

    /**
     * Formats epoch milliseconds as year, month and day, a literal T, hours, minutes, seconds and
     * three-digit milliseconds, followed by a literal Z.
     */
    public static String formatTimestamp(PaymentApiClient client, long timestamp) {
        try {
            String appDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            // A new SimpleDateFormat is made per call, since that class is not thread-safe and
            // must not be shared across concurrent requests.
            SimpleDateFormat format = new SimpleDateFormat(appDateFormat, Locale.getDefault());
            // The zone is forced to UTC so the literal Z matches the rendered instant, whatever
            // the device zone is.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                // DateFormat.format accepts a Number and treats it as milliseconds since the
                // epoch, so 0 renders midnight UTC at the epoch.
                return format.format(Long.valueOf(timestamp));
            } catch (Exception e) {
                // A formatting failure is reported as ErrorWrapperException with a
                // FuelRewardsError, not as the original exception.
                throw new ErrorWrapperException(new FuelRewardsError(1, "Error parsing date"));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The first call resolves PaymentApi through the lazy; later calls return the same instance.
     */
    public final PaymentApi getApiService() {
        return (PaymentApi) this.apiService.getValue();
    }

    /**
     * Returns the global Koin context, which the lazy fields use to reach their root scope. It
     * throws IllegalStateException if Koin has not been started.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    // Rethrows checked exceptions from methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the original throwable,
        // checked or not, propagates. The declared RuntimeException return type lets callers write
        // throw rethrow(t).
        throw (T) thrown;
    }
}
