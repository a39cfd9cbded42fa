/*
 * Implements RemoteApi on top of FrnExcentusApi, turning each call into a request, an
 * ApiCalls.awaitBody on its response and a mapped domain result. Most endpoint methods run the
 * same path: check the token argument, build a header map with a JSON content type and a token,
 * and call the service. They then map a successful body, turn the first error entry into an
 * ErrorWrapperException through toApiError, or throw ErrorException. A StorageException from
 * parsing is reported through logEvent and rethrown. The service, static configuration, reporter,
 * analytics and language market are held in LazyValue fields whose providers resolve them from
 * Koin.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.google.gson.GsonBuilder;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.uspayments.StaticConfigProvider;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToBooleanDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDateDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDoubleDeserializer;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

/**
 * Fuel rewards api implementation class
 */
public final class FuelRewardsClient implements RemoteApi, KoinComponent {
    /**
     * Each field wraps a provider whose invoke does the Koin lookup, so the lookup runs when
     * LazyFactory calls that provider, not while the client is constructed.
     */
    public final LazyValue apiService;
    public final LazyValue staticConfig;
    public final LazyValue refreshTokenReporter;
    public final LazyValue analytics;
    public final LazyValue languageMarket;

    public FuelRewardsClient() {
        // Kotlin's SYNCHRONIZED mode, which lets only one thread initialise a lazy value, is
        // passed for all five fields.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.apiService = LazyFactory.lazy(lazyThreadSafetyMode, new FrnExcentusApiProvider(this));
        this.staticConfig = LazyFactory.lazy(lazyThreadSafetyMode, new StaticConfigProvider(this));
        // The reporter is the only dependency resolved with a qualifier, so Koin returns the
        // AnalyticsLogger bound under broadcastManagerAuthorizationFR rather than an unqualified
        // one.
        this.refreshTokenReporter = LazyFactory.lazy(lazyThreadSafetyMode, new RefreshTokenReporterProvider(this, new Qualifier("broadcastManagerAuthorizationFR")));
        this.analytics = LazyFactory.lazy(lazyThreadSafetyMode, new AnalyticsProvider(this));
        this.languageMarket = LazyFactory.lazy(lazyThreadSafetyMode, new LanguageMarketProvider(this));
    }

    /**
     * Providers that find no ScopeHolder2 fall back to the root scope of this global Koin
     * instance, so Koin must be started in GlobalContext before any lazy field is first read.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final EmailValidationEntity checkEmailStatus(String accessToken, String email) throws Exception {
        try {
            Preconditions3.checkNotNullParameter(accessToken, "accessToken");
            // The headers merge the content-type entry with a single access_token entry. The email
            // is passed as its own argument, matching the {email} placeholder in the logged
            // endpoint label.
            FuelRewardsEmailValidationRemoteEntity response = (FuelRewardsEmailValidationRemoteEntity) ApiCalls.awaitBody(getApiService().getMemberByEmail(email, AnalyticsParams2.plus(AnalyticsParams2.mapOf(new AnalyticsParam<>("content-type", "application/json")), CapacityMath.singletonMapOf(new AnalyticsParam<>("access_token", accessToken)))));
            // A null body counts as an unexplained failure, not as an empty result.
            if (response == null) {
                throw new ErrorException();
            }
            if (response.getStatus() != null) {
                return new EmailValidationEntity(Preconditions3.areEqual(response.getStatus(), "new"));
            }
            List<FuelRewardsErrorDetailsEntity> errors = response.getErrors();
            if (errors != null) {
                throw toApiError(errors.get(0), "members/mail/{email}");
            }
            throw new ErrorException();
        } catch (StorageException e) {
            String message = e.getMessage();
            // A null exception message is replaced by a fixed description, so the analytics event
            // always carries text.
            logEvent("members/mail/{email}", "parsing error", message == null ? "FuelRewards response parsing error" : message);
            throw e;
        }
    }

    @Override
    public final FuelRewardsAccessToken fetchAccessToken() throws Exception {
        try {
            FuelRewardsAccessTokenRemoteEntity response = (FuelRewardsAccessTokenRemoteEntity) ApiCalls.awaitBody(getApiService().requestAccessToken(OAuthParams.INSTANCE.getFormParams()));
            if (response == null) {
                throw new ErrorException();
            }
            // A token body takes priority over an error body; ErrorException is thrown only when
            // both are null.
            FuelRewardsTokenResponse data = response.getAccessTokenResponse();
            if (data != null) {
                String accessToken = data.getAccessToken();
                String refreshToken = data.getRefreshToken();
                // The expiration is kept as epoch milliseconds from the Date, so a Date one minute
                // past the epoch gives 60000.
                long expirationDate = data.getExpiration().getTime();
                // The constructor takes the expiration first, then the access token, then the
                // refresh token.
                return new FuelRewardsAccessToken(expirationDate, accessToken, refreshToken);
            }
            ErrorInfo error = response.getError();
            if (error != null) {
                // toTokenError logs under the accesstoken label before returning the wrapper that
                // is thrown here.
                throw toTokenError(error);
            }
            throw new ErrorException();
        } catch (StorageException e) {
            String message = e.getMessage();
            logEvent("accesstoken", "parsing error", message == null ? "FuelRewards response parsing error" : message);
            throw e;
        }
    }

    @Override
    public final ProgramResponse getRetailerOffers(int siteId, String accessToken) {
        // The outer catch lets checked exceptions escape a method that declares none.
        // rethrowUnchecked throws the same throwable unchanged, and the throw in front of its call
        // only satisfies the compiler's flow analysis.
        try {
            Preconditions3.checkNotNullParameter(accessToken, "accessToken");
            try {
                String participantId;
                Loyalty loyalty = ((StaticConfigurationContract) this.staticConfig.getValue()).getLoyalty();
                // A missing loyalty block or participant id falls back to an empty participant id,
                // so the request is still sent. The configuration's participant is its merchant id.
                if (loyalty == null || (participantId = loyalty.getMerchantId()) == null) {
                    participantId = "";
                }
                // Only the token and the participant id are set; the five remaining query values
                // are left null.
                FuelRewardsGetOffersByRetailerWebServiceParams params = new FuelRewardsGetOffersByRetailerWebServiceParams(accessToken, participantId, null, null, null, null, null);
                RetailerOffersResponse response = (RetailerOffersResponse) ApiCalls.awaitBody(getApiService().getRetailerOffers(AnalyticsParams2.plus(AnalyticsParams2.mapOf(new AnalyticsParam<>("content-type", "application/json")), CapacityMath.singletonMapOf(new AnalyticsParam<>("access_token", accessToken))), OffersQueryMapper.toQueryMap(params)));
                if (response == null) {
                    throw new ErrorException();
                }
                // Unlike the email and phone checks, success here needs the status SUCCESS
                // exactly; any other status falls through to the error list.
                if (Preconditions3.areEqual(response.getStatus(), "SUCCESS")) {
                    Iterable offers = response.getOffers();
                    ArrayList filtered = new ArrayList();
                    for (Object offer : offers) {
                        if (((FuelRewardsOfferDetailsRemoteEntity) offer).getId() == siteId) {
                            filtered.add(offer);
                        }
                    }
                    // withOffers combines the filtered list with the original response, and the
                    // result is mapped to a ProgramResponse.
                    return ResponseMapper.toProgramResponse(RetailerOffersResponse.withOffers(response, filtered));
                }
                List<FuelRewardsErrorDetailsEntity> errors = response.getErrors();
                if (errors != null) {
                    throw toApiError(errors.get(0), "frnExcentus/retailer/offers");
                }
                throw new ErrorException();
            } catch (StorageException e) {
                String message = e.getMessage();
                logEvent("frnExcentus/retailer/offers", "parsing error", message == null ? "FuelRewards response parsing error" : message);
                throw e;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final DetailsResponse getLocations(String accessToken, DetailsRequest request) {
        try {
            Preconditions3.checkNotNullParameter(accessToken, "accessToken");
            try {
                String address = request.address;
                double minLatitude = request.minLatitude;
                double maxLatitude = request.maxLatitude;
                double minLongitude = request.minLongitude;
                double maxLongitude = request.maxLongitude;
                double latitude = request.latitude;
                double longitude = request.longitude;
                String participantId;
                Loyalty loyalty = ((StaticConfigurationContract) this.staticConfig.getValue()).getLoyalty();
                // This uses the same empty-string fallback for a missing loyalty block or merchant
                // id as getRetailerOffers.
                if (loyalty == null || (participantId = loyalty.getMerchantId()) == null) {
                    participantId = "";
                }
                StoreLocatorRequest params = new StoreLocatorRequest(accessToken, address, minLatitude, maxLatitude, minLongitude, maxLongitude, latitude, longitude, participantId);
                LocationsResponse response = (LocationsResponse) ApiCalls.awaitBody(getApiService().getLocations(AnalyticsParams2.plus(AnalyticsParams2.mapOf(new AnalyticsParam<>("content-type", "application/json")), CapacityMath.singletonMapOf(new AnalyticsParam<>("access_token", accessToken))), StoreLocatorQuery.buildQueryMap(params)));
                if (response == null) {
                    throw new ErrorException();
                }
                if (Preconditions3.areEqual(response.getStatus(), "SUCCESS")) {
                    // A successful response is mapped as a whole, with no filtering of the
                    // returned locations.
                    return ResponseMapper.toDetailsResponse(response);
                }
                List<FuelRewardsErrorDetailsEntity> errors = response.getErrors();
                if (errors != null) {
                    throw toApiError(errors.get(0), "frnExcentus/locations");
                }
                throw new ErrorException();
            } catch (StorageException e) {
                StorageException parsingError = e;
                String message = parsingError.getMessage();
                logEvent("frnExcentus/locations", "parsing error", message == null ? "FuelRewards response parsing error" : message);
                throw parsingError;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final FuelRewardsAccessToken refreshAccessToken(String refreshToken) throws Exception {
        try {
            Preconditions3.checkNotNullParameter(refreshToken, "refreshToken");
            FuelRewardsAccessTokenRemoteEntity response = (FuelRewardsAccessTokenRemoteEntity) ApiCalls.awaitBody(getApiService().requestAccessTokenRefresh(AnalyticsParams2.plus(AnalyticsParams2.mapOf(new AnalyticsParam<>("content-type", "application/json")), AnalyticsParams2.mapOf(new AnalyticsParam<>("refresh_token", refreshToken), new AnalyticsParam<>("grant_type", "refresh_token")))));
            if (response == null) {
                throw new ErrorException();
            }
            // The mapping is the same as in fetchAccessToken, so the returned token carries the
            // server's new refresh token, not the one passed in.
            FuelRewardsTokenResponse data = response.getAccessTokenResponse();
            if (data != null) {
                String accessToken = data.getAccessToken();
                String newRefreshToken = data.getRefreshToken();
                long expirationDate = data.getExpiration().getTime();
                return new FuelRewardsAccessToken(expirationDate, accessToken, newRefreshToken);
            }
            ErrorInfo error = response.getError();
            if (error != null) {
                throw toTokenError(error);
            }
            throw new ErrorException();
        } catch (StorageException e) {
            String message = e.getMessage();
            // Parse failures are logged under the same accesstoken label as fetchAccessToken, so
            // analytics cannot tell the two calls apart.
            logEvent("accesstoken", "parsing error", message == null ? "FuelRewards response parsing error" : message);
            throw e;
        }
    }

    @Override
    public final AccountResponse getMemberDetails(int accountNumber, String memberAccessToken) {
        Object found;
        try {
            Preconditions3.checkNotNullParameter(memberAccessToken, "memberAccessToken");
            try {
                MemberAccountRequest request = new MemberAccountRequest(memberAccessToken);
                // The token travels as a memberAccessToken header rather than access_token, and a
                // fixed "Y" is passed as the last argument.
                MemberDetailsResponse response = (MemberDetailsResponse) ApiCalls.awaitBody(getApiService().getMember(accountNumber, AnalyticsParams2.plus(AnalyticsParams2.mapOf(new AnalyticsParam<>("content-type", "application/json")), CapacityMath.singletonMapOf(new AnalyticsParam<>("memberAccessToken", request.getMemberAccessToken()))), "Y"));
                if (response == null) {
                    throw new ErrorException();
                }
                if (Preconditions3.areEqual(response.getStatus(), "SUCCESS")) {
                    // This is a linear search that stops at the first match, so later programs
                    // with the same participant id are ignored.
                    Iterator it = response.getMembers().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        Object member = it.next();
                        String memberParticipantId = ((MemberProgram) member).getParticipantId();
                        // The static configuration is read again for every member. With no loyalty
                        // block the comparison is against null, so a program with a null
                        // participant id would match.
                        Loyalty loyalty = ((StaticConfigurationContract) this.staticConfig.getValue()).getLoyalty();
                        if (Preconditions3.areEqual(memberParticipantId, loyalty == null ? null : loyalty.getMerchantId())) {
                            found = member;
                            break;
                        }
                    }
                    MemberProgram program = (MemberProgram) found;
                    return ResponseMapper.toAccountResponse(MemberDetailsResponse.withAccounts(response, program == null ? EmptyLists.EMPTY : kotlin.collections.CollectionsKt.listOf(program)));
                }
                List<FuelRewardsErrorDetailsEntity> errors = response.getErrors();
                if (errors != null) {
                    throw toApiError(errors.get(0), "frnExcentus/members/{accountNumber}");
                }
                throw new ErrorException();
            } catch (StorageException e) {
                String message = e.getMessage();
                logEvent("frnExcentus/members/{accountNumber}", "parsing error", message == null ? "FuelRewards response parsing error" : message);
                throw e;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final UserEntity enrollMember(String accessToken, RedeemCode redeemCode) throws Exception {
        try {
            Preconditions3.checkNotNullParameter(accessToken, "accessToken");
            MemberEnrollmentRequest payload = new MemberEnrollmentRequest(accessToken, redeemCode.firstName, redeemCode.lastName, redeemCode.email, redeemCode.phone, redeemCode.birthDate);
            // A new Gson with the three string adapters is built on every call and used only to
            // turn the payload into the request body string.
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
            builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
            builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
            UserResponse response = (UserResponse) ApiCalls.awaitBody(getApiService().createMember(AnalyticsParams2.plus(AnalyticsParams2.mapOf(new AnalyticsParam<>("content-type", "application/json")), CapacityMath.singletonMapOf(new AnalyticsParam<>("access_token", accessToken))), GsonInstrumentation.toJson(builder.create(), payload)));
            if (response == null) {
                throw new ErrorException();
            }
            // Errors are checked before status here, so a response carrying both an error list and
            // SUCCESS is still thrown as an error. getMemberAccount checks in the same order.
            List<FuelRewardsErrorDetailsEntity> errors = response.getErrors();
            if (errors != null) {
                throw toApiError(errors.get(0), "frnExcentus/members");
            }
            if (Preconditions3.areEqual(response.getStatus(), "SUCCESS")) {
                return ResponseMapper.toUserEntity(response);
            }
            throw new ErrorException();
        } catch (StorageException e) {
            String message = e.getMessage();
            logEvent("frnExcentus/members", "parsing error", message == null ? "FuelRewards response parsing error" : message);
            throw e;
        }
    }

    @Override
    public final RewardsResponse checkPhoneRegistered(String accessToken, String phoneNo) throws Exception {
        try {
            Preconditions3.checkNotNullParameter(accessToken, "accessToken");
            PhoneCheckResponse response = (PhoneCheckResponse) ApiCalls.awaitBody(getApiService().getMemberByPhone(phoneNo, AnalyticsParams2.plus(AnalyticsParams2.mapOf(new AnalyticsParam<>("content-type", "application/json")), CapacityMath.singletonMapOf(new AnalyticsParam<>("access_token", accessToken)))));
            if (response == null) {
                throw new ErrorException();
            }
            if (response.getStatus() != null) {
                return new RewardsResponse(Preconditions3.areEqual(response.getStatus(), "new"));
            }
            List<FuelRewardsErrorDetailsEntity> errors = response.getErrors();
            if (errors != null) {
                FuelRewardsErrorDetailsEntity error = errors.get(0);
                // Error code 1011 on the first entry is answered with RewardsResponse(false)
                // instead of an exception, and nothing is logged for it. Every other code goes
                // through toApiError, which logs it.
                if (error.getErrorCode() != 1011) {
                    throw toApiError(error, "members/phone/{phone}");
                }
                return new RewardsResponse(false);
            }
            throw new ErrorException();
        } catch (StorageException e) {
            String message = e.getMessage();
            logEvent("members/phone/{phone}", "parsing error", message == null ? "FuelRewards response parsing error" : message);
            throw e;
        }
    }

    @Override
    public final ProgramResponse getOffers(int siteId, String accessToken) {
        try {
            Preconditions3.checkNotNullParameter(accessToken, "accessToken");
            try {
                FuelRewardsGetOffersAtLocationWebServiceParams params = new FuelRewardsGetOffersAtLocationWebServiceParams(accessToken, siteId);
                RetailerOffersResponse response = (RetailerOffersResponse) ApiCalls.awaitBody(getApiService().getOffers(AnalyticsParams2.plus(AnalyticsParams2.mapOf(new AnalyticsParam<>("content-type", "application/json")), CapacityMath.singletonMapOf(new AnalyticsParam<>("access_token", accessToken))), PageParamsMapper.toParamMap(params)));
                if (response == null) {
                    throw new ErrorException();
                }
                if (Preconditions3.areEqual(response.getStatus(), "SUCCESS")) {
                    return ResponseMapper.toProgramResponse(response);
                }
                List<FuelRewardsErrorDetailsEntity> errors = response.getErrors();
                if (errors != null) {
                    throw toApiError(errors.get(0), "frnExcentus/offers");
                }
                throw new ErrorException();
            } catch (StorageException e) {
                String message = e.getMessage();
                logEvent("frnExcentus/offers", "parsing error", message == null ? "FuelRewards response parsing error" : message);
                throw e;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final LoginRequestSource getMemberAccount(int accountNumber, String memberAccessToken, String phoneNumber) throws Exception {
        try {
            Preconditions3.checkNotNullParameter(memberAccessToken, "memberAccessToken");
            FuelRewardsPhoneRegistrationParams payload = new FuelRewardsPhoneRegistrationParams(memberAccessToken, kotlin.collections.CollectionsKt.listOf(new FuelRewardsPhoneNumberParams(phoneNumber)));
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
            builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
            builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
            MemberAccountResponse response = (MemberAccountResponse) ApiCalls.awaitBody(getApiService().updateMember(accountNumber, AnalyticsParams2.plus(AnalyticsParams2.mapOf(new AnalyticsParam<>("content-type", "application/json")), CapacityMath.singletonMapOf(new AnalyticsParam<>("memberAccessToken", memberAccessToken))), GsonInstrumentation.toJson(builder.create(), payload)));
            if (response == null) {
                throw new ErrorException();
            }
            List<FuelRewardsErrorDetailsEntity> errors = response.getErrors();
            if (errors != null) {
                throw toApiError(CollectionJoiner.first(errors), "frnExcentus/members/{accountNumber}");
            }
            if (Preconditions3.areEqual(response.getStatus(), "SUCCESS")) {
                return new LoginRequestSource(response.getMemberId(), response.getMemberToken(), response.getAccountNumber(), response.getFirstName());
            }
            throw new ErrorException();
        } catch (StorageException e) {
            String message = e.getMessage();
            logEvent("frnExcentus/members/{accountNumber}", "parsing error", message == null ? "FuelRewards response parsing error" : message);
            throw e;
        }
    }

    @Override
    public final TokenPair refreshMemberToken(int accountNumber, String accessToken, String memberRefreshToken) {
        try {
            Preconditions3.checkNotNullParameter(accessToken, "accessToken");
            Preconditions3.checkNotNullParameter(memberRefreshToken, "memberRefreshToken");
            try {
                RefreshTokenRequest request = new RefreshTokenRequest(accessToken, memberRefreshToken);
                GsonBuilder builder = new GsonBuilder();
                builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
                builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
                builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
                MemberTokenResponse response = (MemberTokenResponse) ApiCalls.awaitBody(getApiService().createMemberToken(accountNumber, AnalyticsParams2.plus(AnalyticsParams2.mapOf(new AnalyticsParam<>("content-type", "application/json")), CapacityMath.singletonMapOf(new AnalyticsParam<>("access_token", accessToken))), GsonInstrumentation.toJson(builder.create(), request)));
                if (response == null) {
                    throw new ErrorException();
                }
                if (Preconditions3.areEqual(response.getStatus(), "SUCCESS")) {
                    // The expiry is computed locally as now plus expiresIn seconds converted to
                    // milliseconds. For example, an expiresIn of 3600 at a clock of 1000000 ms
                    // gives 4600000.
                    return new TokenPair(System.currentTimeMillis() + response.getToken().getExpiresIn() * 1000, response.getToken().getAccessToken(), response.getToken().getRefreshToken());
                }
                List<FuelRewardsErrorDetailsEntity> errors = response.getErrors();
                // Any error entry is treated as an unauthorized refresh. toApiError still logs the
                // analytics event, its message is broadcast as refresh-token-unauthorized-fr
                // through the qualified reporter, and UnauthorizedException is thrown instead of
                // the wrapper, so callers never see the server's error code.
                if (errors != null) {
                    ((AnalyticsLogger) this.refreshTokenReporter.getValue()).sendBroadcast("refresh-token-unauthorized-fr", toApiError(errors.get(0), "frnExcentus/members/{accountNumber}/token").getMessage());
                    throw new UnauthorizedException();
                }
                throw new ErrorException();
            } catch (StorageException e) {
                String message = e.getMessage();
                logEvent("frnExcentus/members/{accountNumber}/token", "parsing error", message == null ? "FuelRewards response parsing error" : message);
                throw e;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final OfferDetailsResponse getMemberBalances(int accountNumber, String memberAccessToken) {
        try {
            Preconditions3.checkNotNullParameter(memberAccessToken, "memberAccessToken");
            try {
                FuelRewardsBalancesWebServiceParams request = new FuelRewardsBalancesWebServiceParams(memberAccessToken);
                FuelRewardsBalancesRemoteEntity response = (FuelRewardsBalancesRemoteEntity) ApiCalls.awaitBody(getApiService().getMemberBalances(accountNumber, AnalyticsParams2.plus(AnalyticsParams2.mapOf(new AnalyticsParam<>("content-type", "application/json")), CapacityMath.singletonMapOf(new AnalyticsParam<>("memberAccessToken", request.getMemberAccessToken())))));
                if (response == null) {
                    throw new ErrorException();
                }
                if (Preconditions3.areEqual(response.getResponseCode(), "SUCCESS") && response.getRewardDetails() != null) {
                    return ResponseMapper.toOfferDetailsResponse(response.getRewardDetails());
                }
                List<FuelRewardsErrorDetailsEntity> errors = response.getErrors();
                if (errors != null) {
                    throw toApiError(errors.get(0), "frnExcentus/members/{accountNumber}/balances?groupBy=BY_OFFER");
                }
                throw new ErrorException();
            } catch (StorageException e) {
                String message = e.getMessage();
                logEvent("frnExcentus/members/{accountNumber}/balances?groupBy=BY_OFFER", "parsing error", message == null ? "FuelRewards response parsing error" : message);
                throw e;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final ArrayList getRewardsInProgress(String memberAccessToken, int accountNumber, int offerId, String accessToken) {
        try {
            Preconditions3.checkNotNullParameter(memberAccessToken, "memberAccessToken");
            Preconditions3.checkNotNullParameter(accessToken, "accessToken");
            try {
                FuelRewardsRewardsInProgressWebServiceParams request = new FuelRewardsRewardsInProgressWebServiceParams(memberAccessToken, accessToken);
                // The member token and the app token share one header map with content-type.
                FuelRewardsRewardsInProgressEntity response = (FuelRewardsRewardsInProgressEntity) ApiCalls.awaitBody(getApiService().getRewardsInProgress(accountNumber, AnalyticsParams2.plus(AnalyticsParams2.mapOf(new AnalyticsParam<>("content-type", "application/json")), AnalyticsParams2.mapOf(new AnalyticsParam<>("memberAccessToken", request.getMemberAccessToken()), new AnalyticsParam<>("access_token", request.getAccessToken())))));
                if (response == null) {
                    throw new ErrorException();
                }
                if (Preconditions3.areEqual(response.getResponseCode(), "SUCCESS") && response.getOfferRewardDetails() != null) {
                    Iterable offers = response.getOfferRewardDetails();
                    ArrayList items = new ArrayList(CollectionUtils.sizeOrDefault(offers));
                    for (Object offer : offers) {
                        items.add(ResponseMapper.mapToHistoryItem((FuelRewardsOfferRemoteEntity) offer));
                    }
                    ArrayList filtered = new ArrayList();
                    // Because filtering happens after mapping, every offer is converted even when
                    // only one is kept.
                    for (Object item : items) {
                        if (((HistoryItem) item).id == offerId) {
                            filtered.add(item);
                        }
                    }
                    return filtered;
                }
                List<FuelRewardsErrorDetailsEntity> errors = response.getErrors();
                if (errors != null) {
                    throw toApiError(errors.get(0), "frnExcentus/members/{accountNumber}/rewardsInProgress");
                }
                throw new ErrorException();
            } catch (StorageException e) {
                String message = e.getMessage();
                logEvent("frnExcentus/members/{accountNumber}/rewardsInProgress", "parsing error", message == null ? "FuelRewards response parsing error" : message);
                throw e;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final UserEntity login(String accessToken, String username, String password) {
        try {
            Preconditions3.checkNotNullParameter(accessToken, "accessToken");
            try {
                LoginPayload payload = new LoginPayload(accessToken, username, password);
                GsonBuilder builder = new GsonBuilder();
                builder.registerTypeAdapter(boolean.class, StringToBooleanDeserializer.INSTANCE);
                builder.registerTypeAdapter(double.class, StringToDoubleDeserializer.INSTANCE);
                builder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
                UserResponse response = (UserResponse) ApiCalls.awaitBody(getApiService().login(AnalyticsParams2.plus(AnalyticsParams2.mapOf(new AnalyticsParam<>("content-type", "application/json")), CapacityMath.singletonMapOf(new AnalyticsParam<>("access_token", accessToken))), GsonInstrumentation.toJson(builder.create(), payload)));
                if (response == null) {
                    throw new ErrorException();
                }
                if (Preconditions3.areEqual(response.getStatus(), "SUCCESS")) {
                    return ResponseMapper.toUserEntity(response);
                }
                List<FuelRewardsErrorDetailsEntity> errors = response.getErrors();
                if (errors != null) {
                    throw toApiError(errors.get(0), "frnExcentus/login");
                }
                throw new ErrorException();
            } catch (StorageException e) {
                String message = e.getMessage();
                logEvent("frnExcentus/login", "parsing error", message == null ? "FuelRewards response parsing error" : message);
                throw e;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Reading the field resolves FrnExcentusApi through its provider on first access, and every
     * endpoint call goes through here.
     */
    public final FrnExcentusApi getApiService() {
        return (FrnExcentusApi) this.apiService.getValue();
    }

    /**
     * Builds, logs and returns the wrapper instead of throwing it, so callers write throw
     * toApiError(...). If building the error throws any Exception, such as from the null check on
     * errorDetails, a fallback with code -1 and the exception message (or an empty string) is used
     * instead. For example, code 12 with message X is logged as errorCode "12" and description X.
     */
    public final ErrorWrapperException toApiError(FuelRewardsErrorDetailsEntity errorDetails, String method) {
        ErrorWrapperException wrapper;
        try {
            Preconditions3.checkNotNullParameter(errorDetails, "<this>");
            FuelRewardsError fuelRewardsError = new FuelRewardsError(errorDetails.getErrorCode(), errorDetails.getErrorMessage());
            wrapper = new ErrorWrapperException(fuelRewardsError);
        } catch (Exception exception) {
            String message = exception.getMessage();
            FuelRewardsError fallbackError = new FuelRewardsError(-1, message == null ? "" : message);
            wrapper = new ErrorWrapperException(fallbackError);
        }
        FuelRewardsError error = wrapper.error;
        logEvent(method, String.valueOf(error.code), error.message);
        return wrapper;
    }

    /**
     * Has the same shape as toApiError, but the event label is always accesstoken and there is no
     * explicit null check. A null errorInfo reaches the -1 fallback through the
     * NullPointerException from getCode.
     */
    public final ErrorWrapperException toTokenError(ErrorInfo errorInfo) {
        ErrorWrapperException wrapper;
        try {
            wrapper = new ErrorWrapperException(new FuelRewardsError(errorInfo.getCode(), errorInfo.getMessage()));
        } catch (Exception exception) {
            String message = exception.getMessage();
            wrapper = new ErrorWrapperException(new FuelRewardsError(-1, message == null ? "" : message));
        }
        FuelRewardsError error = wrapper.error;
        logEvent("accesstoken", String.valueOf(error.code), error.message);
        return wrapper;
    }

    /**
     * Each failure is tracked under the name FR with four parameters: the endpoint label, the
     * market's language tag, the error code as text and a description. Parsing failures use
     * "parsing error" as the code. The first call resolves the analytics and language-market
     * dependencies.
     */
    public final void logEvent(String event, String errorCode, String description) {
        ((AnalyticsService) this.analytics.getValue()).track("FR", null, AnalyticsParams2.mapOf(new AnalyticsParam<>("event", event), new AnalyticsParam<>("market", ((LanguageMarketTagContract) this.languageMarket.getValue()).getLanguageTag()), new AnalyticsParam<>("errorCode", errorCode), new AnalyticsParam<>("description", description)));
    }

    // Rethrows any throwable, checked or not, from methods that declare no checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is, never
        // wrapped.
        throw (T) thrown;
    }
}
