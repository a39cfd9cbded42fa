package unnamed;

/**
 * Stateless factory that builds a new EvStationHandler on every invoke.
 */
public final class EvStationHandlerFactory extends PA0 implements zg0 {

    /**
     * Arity 2 matches the two arguments passed to invoke.
     */
    public static final EvStationHandlerFactory INSTANCE = new EvStationHandlerFactory(2);

    public EvStationHandlerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        vi1 factory = (vi1) receiver;
        WY0 it = (WY0) params;
        lt0.h(factory, "$this$factory");
        lt0.h(it, "it");
        // EvStationRepository is the sole dependency. The params argument is checked but not read.
        return new EvStationHandler(
                (EvStationRepository) factory.a(null, fb1.a.b(EvStationRepository.class), null));
    }
}
