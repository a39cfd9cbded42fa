package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;

public final class PrimeSyncUseCase extends UseCase implements KoinComponent {
    public final AuthenticationRepository profileRepository;
    public final PushSyncService pushRepository;
    public final ZipCodeRepository zipCodeRepository;
    public final PushTokenProvider pushTokenProvider;
    public final NpsSurveyTimeUseCase locationProvider;
    public final GeoLocator geoLocator;

    public PrimeSyncUseCase(AuthenticationRepository profileRepository, PushSyncService pushRepository,
            ZipCodeRepository zipCodeRepository, PushTokenProvider pushTokenProvider,
            NpsSurveyTimeUseCase locationProvider, GeoLocator geoLocator) {
        this.profileRepository = profileRepository;
        this.pushRepository = pushRepository;
        this.zipCodeRepository = zipCodeRepository;
        this.pushTokenProvider = pushTokenProvider;
        this.locationProvider = locationProvider;
        this.geoLocator = geoLocator;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        AuthenticationRepository profileRepository = this.profileRepository;
        // Without a valid token nothing else runs; the token failure is emitted as the only
        // result.
        UseCaseResult<AuthToken> sessionResult = profileRepository.getToken();
        if (!(sessionResult instanceof Success)) {
            FlowUseCase.emit(collector, UseCaseResultKt.map(sessionResult, null));
            return Unit.INSTANCE;
        }
        Object session = ((Success) sessionResult).data;
        String sessionToken = ((AuthToken) session).accessToken;
        GetEpsilonProfileParams epsilonParams = buildRequest();
        PushSyncService pushRepository = this.pushRepository;
        boolean shouldRequireGetProfile = false;
        // The first profile fetch passes false; the refetch after relinking passes true.
        UseCaseResult<EpsilonProfile> profileResult = pushRepository.fetchProfile(sessionToken, false, epsilonParams);
        UseCaseResult<IdentityTokenHolder> identityTokenHolder = profileRepository.getIdentityTokenHolder(false);
        // Linking is skipped for blocked users or when either the profile or the identity token is
        // unavailable.
        if (profileResult instanceof Success && identityTokenHolder instanceof Success
                && !((PrimeSyncParams) getParams()).userIsBlocked) {
            String idToken = ((IdentityTokenHolder) ((Success) identityTokenHolder).data).idToken;
            String accessToken = ((AuthToken) session).accessToken;
            EpsilonLinkedProfile linkedProfile = ((EpsilonProfile) ((Success) profileResult).data).linkedProfile;
            UseCaseResult<FuelRewardsUser> fuelRewardsUser = zipCodeRepository.getUser(idToken);
            if (fuelRewardsUser instanceof Success) {
                // The account number becomes a string so it can be compared with the linked one.
                String accountNumber = String.valueOf(((FuelRewardsUser) ((Success) fuelRewardsUser).data).accountNumber);
                // Ensure link is done
                if (linkedProfile == null) {
                    // A refetch is needed only when the link call succeeds.
                    shouldRequireGetProfile = pushRepository.linkAccount(accessToken, accountNumber) instanceof Success;
                } else if (!Intrinsics.areEqual(linkedProfile.accountNumber, accountNumber)) {
                    // Replace the link to another account number
                    shouldRequireGetProfile = pushRepository.unlinkProfile(accessToken, linkedProfile.profileId) instanceof Success;
                    if (shouldRequireGetProfile) {
                        // The outcome of this link call does not affect the refetch decision.
                        pushRepository.linkAccount(accessToken, accountNumber);
                    }
                }
            }
            if (shouldRequireGetProfile) {
                // The refetch builds a new request, so location and token are read again.
                FlowUseCase.emit(collector, pushRepository.fetchProfile(((AuthToken) session).accessToken, true, buildRequest()));
            } else {
                FlowUseCase.emit(collector, profileResult);
            }
        } else {
            FlowUseCase.emit(collector, profileResult);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the profile request, adding push token and last location when prime pushes are
     * enabled, and address fields when automatic zip updates are enabled.
     */
    public final GetEpsilonProfileParams buildRequest() {
        LastKnownLocation prime = (LastKnownLocation) UseCaseResultKt.get(locationProvider.invoke());
        GeoLocator geoLocator = this.geoLocator;
        // Location lookup is given 10000 as its first argument; a null result skips the address
        // step.
        GeoPosition currentLocation = (GeoPosition) UseCaseResultKt.get(geoLocator.locate(10000, null));
        Lazy staticConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PrimeConfigInitializer(this));
        GetEpsilonProfileParams request = new GetEpsilonProfileParams(126, ((PrimeSyncParams) getParams()).userIsBlocked);
        // The mask 113 sets only token, latitude and longitude, keeping the other fields from the
        // base request.
        GetEpsilonProfileParams result = ((StaticConfigurationContract) staticConfig.getValue()).isPrimePushesEnabled()
                ? GetEpsilonProfileParams.copy$default(request, (String) UseCaseResultKt.get(pushTokenProvider.getToken()),
                prime != null ? prime.latitude : null, prime != null ? prime.longitude : null, null, null, null,
                113) : request;
        if (((StaticConfigurationContract) staticConfig.getValue()).isPrimeZipCodeAutomaticUpdateEnabled()
                && currentLocation != null) {
            GeoAddress currentAddress = (GeoAddress) UseCaseResultKt.get(
                    geoLocator.getAddress(currentLocation.latitude, currentLocation.longitude));
            // Without a resolved address the request keeps no city, zip or country.
            if (currentAddress != null) {
                String zip = currentAddress.postalCode;
                String country = currentAddress.country;
                // Mask 15 keeps token and coordinates from the earlier copy while setting city,
                // zip and country.
                result = GetEpsilonProfileParams.copy$default(result, null, null, null, currentAddress.city, zip,
                        country, 15);
            }
        }
        return result;
    }
}
