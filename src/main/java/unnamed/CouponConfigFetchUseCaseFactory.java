package unnamed;

/**
 * Creates a new CouponConfigFetchUseCase per call and keeps no state between calls. It has the
 * largest set of dependencies of these factories.
 */
public final class CouponConfigFetchUseCaseFactory extends PA0 implements zg0 {

    /**
     * Arity 2 matches the receiver and params of invoke.
     */
    public static final CouponConfigFetchUseCaseFactory INSTANCE = new CouponConfigFetchUseCaseFactory(2);

    public CouponConfigFetchUseCaseFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        vi1 factory = (vi1) receiver;
        WY0 it = (WY0) params;
        lt0.h(factory, "$this$factory");
        lt0.h(it, "it");
        // All eight dependencies are resolved in constructor order. The first one that cannot be
        // resolved stops construction, and the later lookups never run. Any change to the
        // constructor's parameter list must be mirrored here in the same positions.
        return new CouponConfigFetchUseCase(
                (AuthRepository) factory.a(null, fb1.a.b(AuthRepository.class), null),
                (BuildConfigProvider) factory.a(null, fb1.a.b(BuildConfigProvider.class), null),
                (PreferenceStore) factory.a(null, fb1.a.b(PreferenceStore.class), null),
                (ItemRepository) factory.a(null, fb1.a.b(ItemRepository.class), null),
                (ApiService) factory.a(null, fb1.a.b(ApiService.class), null),
                (AirmilesTokenRepository) factory.a(null, fb1.a.b(AirmilesTokenRepository.class), null),
                (LoyaltyApi) factory.a(null, fb1.a.b(LoyaltyApi.class), null),
                (ProfileRemoteSource) factory.a(null, fb1.a.b(ProfileRemoteSource.class), null));
    }
}
