package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SsoAccountRepositoryFactory extends Lambda implements BinaryFunction {

    /**
     * Shared stateless instance; the 2 passed to the base class matches the two arguments invoke
     * takes.
     */
    public static final SsoAccountRepositoryFactory INSTANCE = new SsoAccountRepositoryFactory(2);

    public SsoAccountRepositoryFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        // Both arguments are null-checked; the parameters holder is not read afterwards.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The class reference is read once and reused for all eight lookups.
        ClassResolver classRef = ServiceLoaderHolder.instance;
        // Dependencies are resolved in this order, then passed in constructor order
        ContactRepository authRepository = (ContactRepository) scope2.get(classRef.getOrCreateKotlinClass(ContactRepository.class), null, null);
        PreferencesRepository settingsStore = (PreferencesRepository) scope2.get(classRef.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
        ItemRepository itemRepository = (ItemRepository) scope2.get(classRef.getOrCreateKotlinClass(ItemRepository.class), null, null);
        ApiService apiService = (ApiService) scope2.get(classRef.getOrCreateKotlinClass(ApiService.class), null, null);
        // Resolved fifth but passed first to the constructor.
        AirmilesTokenRepository tokenRepository = (AirmilesTokenRepository) scope2.get(classRef.getOrCreateKotlinClass(AirmilesTokenRepository.class), null, null);
        LoyaltyApi loyaltyApi = (LoyaltyApi) scope2.get(classRef.getOrCreateKotlinClass(LoyaltyApi.class), null, null);
        // Resolved seventh but passed second.
        ProfileRemoteSource profileRemoteSource = (ProfileRemoteSource) scope2.get(classRef.getOrCreateKotlinClass(ProfileRemoteSource.class), null, null);
        // The use case's seventh argument is FeatureFlags, which it never reads and nothing binds.
        FeatureFlags userProfileSource = (FeatureFlags) scope2.getOrNull(classRef.getOrCreateKotlinClass(FeatureFlags.class), null, null);
        // Argument order differs from resolution order: token, profile remote, loyalty, api, auth,
        // item, user profile, settings. When editing, keep each variable in its constructor slot.
        // If any earlier lookup throws, the later ones are never attempted.
        // SsoAccountRepository (declared nowhere) is the account deletion use case over these eight.
        return new DeleteAccountUseCase(tokenRepository, profileRemoteSource, loyaltyApi, apiService, authRepository, itemRepository, userProfileSource, settingsStore);
    }
}
