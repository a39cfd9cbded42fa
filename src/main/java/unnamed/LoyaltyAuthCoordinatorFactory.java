package unnamed;

/**
 * Creates a new LoyaltyAuthCoordinator per call and keeps no state between calls.
 */
public final class LoyaltyAuthCoordinatorFactory extends PA0 implements zg0 {

    /**
     * Arity 2 matches invoke's two arguments.
     */
    public static final LoyaltyAuthCoordinatorFactory INSTANCE = new LoyaltyAuthCoordinatorFactory(2);

    public LoyaltyAuthCoordinatorFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        vi1 factory = (vi1) receiver;
        WY0 it = (WY0) params;
        lt0.h(factory, "$this$factory");
        lt0.h(it, "it");
        // The lookup order, AuthRepository first, differs from the constructor order below.
        AuthRepository authRepository = (AuthRepository) factory.a(null, fb1.a.b(AuthRepository.class), null);
        LoyaltyApi loyaltyApi = (LoyaltyApi) factory.a(null, fb1.a.b(LoyaltyApi.class), null);
        // The constructor takes LoyaltyApi first and AuthRepository second, so the arguments are
        // swapped relative to the lookups.
        return new LoyaltyAuthCoordinator(loyaltyApi, authRepository);
    }
}
