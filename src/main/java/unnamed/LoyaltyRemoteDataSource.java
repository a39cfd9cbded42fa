/*
 * Remote data source for loyalty pushes, offers and profiles. Each method first fails fast on null
 * required strings. It then builds a request object or header and query maps, calls the API
 * service, and unwraps the reply through ApiCalls.awaitBody. The service is resolved from Koin
 * once, through the synchronized lazy field, and every call shares it. The API key parameters come
 * from a singleton chosen per endpoint. Calls that must return pushes or a profile turn a missing
 * body or profile into NotFoundException.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.google.gson.Gson;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.usloyalty.EpsilonPushesEvent;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

@Instrumented
public final class LoyaltyRemoteDataSource implements PushesRepository, KoinComponent {
    /**
     * Resolved on first use and then kept; the synchronized mode makes concurrent first calls
     * share one service instance.
     */
    public final Lazy apiService$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ApiServiceLoader(this));

    @Override
    public final Koin getKoin() {
        // Global Koin context; the lazy loaders resolve through it, so Koin must be started before
        // the first API call.
        return GlobalContext.INSTANCE.get();
    }

    public final EpsilonApi getApiService() {
        return (EpsilonApi) apiService$delegate.getValue();
    }

    @Override
    public final void clearPushes(String ssoAccessToken, String frAccountNumber) {
        Intrinsics.checkParameterIsNotNull(ssoAccessToken, "ssoAccessToken");
        Intrinsics.checkParameterIsNotNull(frAccountNumber, "frAccountNumber");
        // The same request object feeds both the mapper's headers and the JSON body.
        FuelRewardsAccountRequest request = new FuelRewardsAccountRequest(ssoAccessToken, frAccountNumber);
        EpsilonApi api = getApiService();
        FuelRewardsAccountMapper mapper = FuelRewardsAccountMapper.INSTANCE;
        // The awaited body is discarded, so this call returns nothing on success.
        ApiCalls.awaitBody(api.postFuelRewards(mapper.apiKeyParams(), mapper.buildHeaders(request), AuthorizedRequestHeaders.toJson(request)));
    }

    @Override
    public final ArrayList loadPushes(String ssoAccessToken) throws IOException, NotFoundException {
        Intrinsics.checkParameterIsNotNull(ssoAccessToken, "ssoAccessToken");
        EpsilonApi api = getApiService();
        // Two fixed headers: the market language tag and a bearer token, so token abc gives
        // "Authorization: Bearer abc". The API key map goes separately as the first argument.
        Pair[] headers = new Pair[2];
        DefaultAuthorizedRequestHeaders serializer = DefaultAuthorizedRequestHeaders.INSTANCE;
        LinkedHashMap defaultHeaders = serializer.apiKeyParams();
        String languageTag = ((LanguageMarketTagContract) serializer.languageTagContract.getValue()).getLanguageTag();
        headers[0] = new Pair<>("x-sso-market", languageTag);
        String authorization = Strings.concat("Bearer ", ssoAccessToken);
        headers[1] = new Pair<>("Authorization", authorization);
        ResponseBody body = (ResponseBody) ApiCalls.awaitBody(api.getSubscriptions(defaultHeaders, MapsKt.mapOf(headers)));
        try {
            // A null body is reported as NotFoundException rather than as an empty list.
            if (body == null) {
                throw new NotFoundException();
            }
            // The type token carries the generic list type so Gson can parse the JSON array into a
            // list of ConsentDto.
            Type type = new PushListTypeToken().getType();
            Intrinsics.checkExpressionValueIsNotNull(type, "getType(...)");
            // body.string() reads the whole response as text before Gson parses it with the list
            // type.
            Object parsed = GsonInstrumentation.fromJson(new Gson(), body.string(), type);
            Intrinsics.checkExpressionValueIsNotNull(parsed, "fromJson(...)");
            Iterable entities = (List) parsed;
            // The new list is presized to the parsed list's size, or to 10 when the parsed value
            // is not a Collection.
            ArrayList pushes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
            // Each element is copied as is into the fresh ArrayList, which is what the method
            // returns.
            for (ConsentDto entity : (Iterable<ConsentDto>) entities) {
                pushes.add(entity);
            }
            return pushes;
        } catch (StorageException e) {
            throw new NotFoundException();
        }
    }

    @Override
    public final ArrayList loadPushHistory(String ssoAccessToken) {
        Intrinsics.checkParameterIsNotNull(ssoAccessToken, "ssoAccessToken");
        EpsilonApi api = getApiService();
        // Same two headers as loadPushes: the market language tag and the bearer token.
        Pair[] headers = new Pair[2];
        DefaultAuthorizedRequestHeaders offersHeaders = DefaultAuthorizedRequestHeaders.INSTANCE;
        LinkedHashMap defaultHeaders = offersHeaders.apiKeyParams();
        String languageTag = ((LanguageMarketTagContract) offersHeaders.languageTagContract.getValue()).getLanguageTag();
        headers[0] = new Pair<>("x-sso-market", languageTag);
        String authorization = Strings.concat("Bearer ", ssoAccessToken);
        headers[1] = new Pair<>("Authorization", authorization);
        EpsilonGetOffersResponseRemoteEntity response = (EpsilonGetOffersResponseRemoteEntity) ApiCalls.awaitBody(api.getOffers(defaultHeaders, MapsKt.mapOf(headers)));
        // This version's offers service answers the profile's offers as the store keeps them.
        if (response != null) {
            // The offers are copied into a new list. A null response yields null here, unlike in
            // loadPushes, so callers must check for it.
            return new ArrayList<>(response.getProfileSysOffers());
        }
        return null;
    }

    @Override
    public final void sendEpsilonPush(String ssoAccessToken, String devicePushToken, String communicationId, EpsilonPushesEvent event) {
        Intrinsics.checkParameterIsNotNull(ssoAccessToken, "ssoAccessToken");
        Intrinsics.checkParameterIsNotNull(devicePushToken, "devicePushToken");
        Intrinsics.checkParameterIsNotNull(communicationId, "communicationId");
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Resolves the build config; the value itself is not used further.
        ((ShellBuildConfigContract) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BuildConfigLoader(this)).getValue()).getClass();
        // The enum constant's name is sent as the event name, so renaming a constant changes what
        // the server receives.
        String eventName = event.name();
        PushRegistrationRequest request = new PushRegistrationRequest(ssoAccessToken, "YOUR_APP_ID", devicePushToken, eventName, communicationId);
        EpsilonApi api = getApiService();
        MemberDescriptorVisitor visitor = MemberDescriptorVisitor.INSTANCE;
        // The visitor singleton builds the headers from the request, and the body is the request
        // as JSON. The reply is discarded.
        ApiCalls.awaitBody(api.registerPushDeployment(visitor.apiKeyParams(), visitor.buildHeaders(request), AuthorizedRequestHeaders.toJson(request)));
    }

    @Override
    public final void setPushEnabled(String ssoAccessToken, String offerId, boolean isPushEnabled) {
        Intrinsics.checkParameterIsNotNull(ssoAccessToken, "ssoAccessToken");
        Intrinsics.checkParameterIsNotNull(offerId, "offerId");
        OfferUpdateRequest request = new OfferUpdateRequest(ssoAccessToken, offerId, isPushEnabled);
        EpsilonApi api = getApiService();
        CallableMemberComparator comparator = CallableMemberComparator.INSTANCE;
        // The offer id goes both into the path argument and into the query map. MapsKt.plus lets
        // the added offerId entry replace any key of the same name from the API key params.
        ApiCalls.awaitBody(api.updateOffer(offerId, MapsKt.plus(comparator.apiKeyParams(), MapsKt.mapOf(new Pair<>("offerId", request.offerId))), comparator.buildHeaders(request), AuthorizedRequestHeaders.toJson(request)));
    }

    @Override
    public final void deleteToken(String ssoAccessToken, String profileId) {
        Intrinsics.checkParameterIsNotNull(ssoAccessToken, "ssoAccessToken");
        Intrinsics.checkParameterIsNotNull(profileId, "profileId");
        // The token and profile id are wrapped together and sent as the JSON body of the delete
        // call.
        SecondaryProfileParams params = new SecondaryProfileParams(ssoAccessToken, profileId);
        EpsilonApi api = getApiService();
        DefaultBinding binding = DefaultBinding.INSTANCE;
        ApiCalls.awaitBody(api.deleteFuelRewards(binding.apiKeyParams(), binding.buildHeaders(params), AuthorizedRequestHeaders.toJson(params)));
    }

    @Override
    public final EpsilonProfile requestPushToken(String ssoAccessToken, String firstName, String lastName, LinkedHashMap activatedServices) throws NotFoundException {
        Intrinsics.checkParameterIsNotNull(ssoAccessToken, "ssoAccessToken");
        Intrinsics.checkParameterIsNotNull(firstName, "firstName");
        // Only the token and first name are checked; a null last name or services map is passed on
        // into the request unchanged.
        ProfileUpdateRequest request = new ProfileUpdateRequest(ssoAccessToken, firstName, lastName, activatedServices);
        EpsilonApi api = getApiService();
        ProfileUpdateMapper mapper = ProfileUpdateMapper.INSTANCE;
        EpsilonProfileRemoteEntity profile = (EpsilonProfileRemoteEntity) ApiCalls.awaitBody(api.updateProfile(mapper.apiKeyParams(), mapper.buildHeaders(request), AuthorizedRequestHeaders.toJson(request)));
        // The profile id is required: a missing body and a profile without an id both end in
        // NotFoundException before any mapping.
        if (profile == null || profile.getProfileId() == null) {
            throw new NotFoundException();
        }
        return EpsilonProfileMapper.toModel(profile);
    }

    @Override
    public final EpsilonProfileEntity registerDevice(String ssoAccessToken, GetEpsilonProfileParams loyaltyProfileParams) throws NotFoundException {
        Intrinsics.checkParameterIsNotNull(ssoAccessToken, "ssoAccessToken");
        // loyaltyProfileParams must be non-null, since its fields are read below without a check.
        EpsilonApi api = getApiService();
        CallableMemberDescriptorHolder holder = CallableMemberDescriptorHolder.INSTANCE;
        // Optional query parameters are added only when set, in insertion order. ev_consents is
        // sent as "true" or left out entirely.
        Map queryParams = new LinkedHashMap<>();
        if (loyaltyProfileParams.evConsents) {
            queryParams.put("ev_consents", "true");
        }
        String zip = loyaltyProfileParams.deviceZip;
        if (zip != null) {
            queryParams.put("zip", zip);
        }
        String country = loyaltyProfileParams.deviceCountry;
        if (country != null) {
            queryParams.put("country", country);
        }
        String state = loyaltyProfileParams.deviceState;
        if (state != null) {
            queryParams.put("state", state);
        }
        // API key params come first, so a device parameter with the same key would replace that
        // API key entry.
        Map queryMap = MapsKt.plus(holder.apiKeyParams(), queryParams);
        // Device headers are optional too; for example, OS version 14 is sent as "device-os:
        // Android 14".
        Map extraHeaders = new LinkedHashMap<>();
        String pushToken = loyaltyProfileParams.devicePushToken;
        if (pushToken != null) {
            extraHeaders.put("device-push-token", pushToken);
        }
        String model = loyaltyProfileParams.androidModel;
        if (model != null) {
            extraHeaders.put("device-model", model);
        }
        String osVersion = loyaltyProfileParams.androidOsVersion;
        if (osVersion != null) {
            extraHeaders.put("device-os", "Android ".concat(osVersion));
        }
        Pair[] headers = new Pair[2];
        String languageTag = ((LanguageMarketTagContract) holder.languageTagContract.getValue()).getLanguageTag();
        headers[0] = new Pair<>("x-sso-market", languageTag);
        String authorization = Strings.concat("Bearer ", ssoAccessToken);
        headers[1] = new Pair<>("Authorization", authorization);
        // The two fixed headers are merged with the device headers, and the device value wins when
        // both share a key.
        EpsilonGetProfileResponseRemoteEntity response = (EpsilonGetProfileResponseRemoteEntity) ApiCalls.awaitBody(api.getProfile(queryMap, MapsKt.plus(MapsKt.mapOf(headers), extraHeaders)));
        // A missing body or missing profile ends in NotFoundException; linked profiles are
        // optional.
        if (response == null || response.getEpsilonProfile() == null) {
            throw new NotFoundException();
        }
        EpsilonProfile profile = EpsilonProfileMapper.toModel(response.getEpsilonProfile());
        List<EpsilonLinkedProfileRemoteEntity> links = response.getLinkedProfiles();
        EpsilonLinkedProfileRemoteEntity firstLink;
        EpsilonLinkedProfile linkedProfile;
        // Only the first linked profile is kept; a null or empty list gives a null linked profile.
        if (links != null && (firstLink = CollectionsKt.firstOrNull(links)) != null) {
            linkedProfile = new EpsilonLinkedProfile(firstLink.getProfileId(), firstLink.getAccountNumber());
        } else {
            linkedProfile = null;
        }
        return new EpsilonProfileEntity(profile, linkedProfile);
    }

    /**
     * Resolves the build config contract from the component's own scope, or from the root scope of
     * its Koin container when it has none.
     */
    public static final class BuildConfigLoader extends Lambda implements Function0 {
        public final KoinComponent component;

        public BuildConfigLoader(KoinComponent component) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
        }
    }

    /**
     * Same scope lookup as the build config loader, but for the API service; apiService$delegate
     * runs it once.
     */
    public static final class ApiServiceLoader extends Lambda implements Function0 {
        public final KoinComponent component;

        public ApiServiceLoader(KoinComponent component) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(EpsilonApi.class), null, null);
        }
    }
}
