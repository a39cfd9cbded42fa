package unnamed;

/**
 * Stateless factory that builds a new LoyaltyStatusHandler on every invoke.
 */
public final class LoyaltyStatusHandlerFactory extends PA0 implements zg0 {

    /**
     * Arity 2 matches the two arguments passed to invoke.
     */
    public static final LoyaltyStatusHandlerFactory INSTANCE = new LoyaltyStatusHandlerFactory(2);

    public LoyaltyStatusHandlerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        vi1 factory = (vi1) receiver;
        WY0 it = (WY0) params;
        lt0.h(factory, "$this$factory");
        lt0.h(it, "it");
        // LoyaltyApi is the sole dependency. The params argument is checked but not read.
        return new LoyaltyStatusHandler(
                (LoyaltyApi) factory.a(null, fb1.a.b(LoyaltyApi.class), null));
    }
}
