package unnamed;

/**
 * Creates a new PromotionalConfigLoader per call and keeps no state between calls.
 */
public final class PromotionalConfigLoaderFactory extends PA0 implements zg0 {

    /**
     * Arity 2 matches invoke's two arguments.
     */
    public static final PromotionalConfigLoaderFactory INSTANCE = new PromotionalConfigLoaderFactory(2);

    public PromotionalConfigLoaderFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        vi1 factory = (vi1) receiver;
        WY0 it = (WY0) params;
        lt0.h(factory, "$this$factory");
        lt0.h(it, "it");
        // The arguments follow constructor order, BuildConfigProvider then
        // PromotionalContentSource. If either cannot be resolved, construction stops.
        return new PromotionalConfigLoader(
                (BuildConfigProvider) factory.a(null, fb1.a.b(BuildConfigProvider.class), null),
                (PromotionalContentSource) factory.a(null, fb1.a.b(PromotionalContentSource.class), null));
    }
}
