package unnamed;

/**
 * Stateless factory that returns a new ResetSessionAction on each invoke.
 */
public final class ResetSessionActionFactory extends PA0 implements zg0 {

    /**
     * Arity 2 matches invoke's receiver and params.
     */
    public static final ResetSessionActionFactory INSTANCE = new ResetSessionActionFactory(2);

    public ResetSessionActionFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        vi1 factory = (vi1) receiver;
        WY0 it = (WY0) params;
        lt0.h(factory, "$this$factory");
        lt0.h(it, "it");
        // LoyaltyApi is the only dependency. The params argument is unused past its check.
        return new ResetSessionAction(
                (LoyaltyApi) factory.a(null, fb1.a.b(LoyaltyApi.class), null));
    }
}
