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
import kotlin.jvm.internal.Intrinsics;

/**
 * The Prime profile sync (TypedAction, the homes'): the loyalty profile with the device's details, linked to the
 * signed-in Fuel Rewards account. Its sources, in its Koin factory's order (PrimeSyncUseCaseFactory): the SSO
 * repository (the token, and the identity token of
 * forceRefreshToken), the loyalty service, the Fuel Rewards account (its valid session), the settings store (its
 * remote read is the push token), the build settings (the device's model and OS release) and the device location
 * (the address's zip, country and state).
 */
public final class PrimeSyncUseCase extends TypedAction implements KoinComponent {
    public final ContactRepository profileRepository;
    public final PushSyncService pushRepository;
    public final ApiService zipCodeRepository;
    public final PreferencesRepository pushTokenProvider;
    public final BuildConfigProvider locationProvider;
    public final DeviceLocationRepository geoLocator;

    public PrimeSyncUseCase(ContactRepository profileRepository, PushSyncService pushRepository,
            ApiService zipCodeRepository, PreferencesRepository pushTokenProvider,
            BuildConfigProvider locationProvider, DeviceLocationRepository geoLocator) {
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
        ContactRepository profileRepository = this.profileRepository;
        // Without a valid token nothing else runs; the token failure is emitted as the only
        // result.
        Result<SsoToken> sessionResult = profileRepository.getSsoToken();
        if (!(sessionResult instanceof Success)) {
            UseCase.emit(collector, ResultMapper.map(sessionResult, null));
            return Unit.INSTANCE;
        }
        Object session = ((Success) sessionResult).data;
        String sessionToken = ((SsoToken) session).accessToken;
        GetEpsilonProfileParams epsilonParams = buildRequest();
        PushSyncService pushRepository = this.pushRepository;
        boolean shouldRequireGetProfile = false;
        // The first profile fetch passes false; the refetch after relinking passes true.
        Result<EpsilonProfile> profileResult = pushRepository.fetchProfile(sessionToken, false, epsilonParams);
        Result identityTokenHolder = profileRepository.forceRefreshToken(false);
        // Linking is skipped for blocked users or when either the profile or the identity token is
        // unavailable.
        if (profileResult instanceof Success && identityTokenHolder instanceof Success
                && !getParams().userIsBlocked) {
            String idToken = ((IdTokenHolder) ((Success) identityTokenHolder).data).idToken;
            String accessToken = ((SsoToken) session).accessToken;
            EpsilonLinkedProfile linkedProfile = ((EpsilonProfile) ((Success) profileResult).data).linkedProfile;
            Result<FuelRewardsUser> fuelRewardsUser = zipCodeRepository.getValidSession(idToken);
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
                UseCase.emit(collector, pushRepository.fetchProfile(((SsoToken) session).accessToken, true, buildRequest()));
            } else {
                UseCase.emit(collector, profileResult);
            }
        } else {
            UseCase.emit(collector, profileResult);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the profile request, adding push token and the device's model and OS release when prime pushes are
     * enabled, and address fields when automatic zip updates are enabled.
     */
    public final GetEpsilonProfileParams buildRequest() {
        DeviceInfo prime = (DeviceInfo) locationProvider.getBuildType().data;
        DeviceLocationRepository geoLocator = this.geoLocator;
        // Location lookup is given 10000 as its first argument; a null result skips the address
        // step.
        Location2 currentLocation = (Location2) ResultMapper.getOrNull(geoLocator.getLocalLocation(10000, null));
        Lazy staticConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PrimeConfigInitializer(this));
        GetEpsilonProfileParams request = new GetEpsilonProfileParams(126, getParams().userIsBlocked);
        // The mask 113 sets only token, model and OS version, keeping the other fields from the
        // base request.
        GetEpsilonProfileParams result = ((StaticConfigurationContract) staticConfig.getValue()).isPrimePushesEnabled()
                ? GetEpsilonProfileParams.copy(request, ResultMapper.getOrNull(pushTokenProvider.fetchRemote()),
                prime != null ? prime.model : null, prime != null ? prime.version : null, null, null, null,
                113) : request;
        if (((StaticConfigurationContract) staticConfig.getValue()).isPrimeZipCodeAutomaticUpdateEnabled()
                && currentLocation != null) {
            LocationAddressEntity currentAddress = ResultMapper.getOrNull(
                    geoLocator.getLocationByCoordinates(currentLocation.latitude, currentLocation.longitude));
            // Without a resolved address the request keeps no zip, country or state.
            if (currentAddress != null) {
                String zip = currentAddress.postalCode;
                String country = currentAddress.countryCode;
                // Mask 15 keeps token, model and OS version from the earlier copy while setting zip,
                // country and state.
                result = GetEpsilonProfileParams.copy(result, null, null, null, zip, country,
                        currentAddress.areaName, 15);
            }
        }
        return result;
    }
}
