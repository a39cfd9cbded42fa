package unnamed;

/**
 * Creates a new LanguageEmitter on each call and holds no state.
 */
public final class LanguageEmitterFactory extends PA0 implements zg0 {

    /**
     * Arity 2 matches invoke's two arguments.
     */
    public static final LanguageEmitterFactory INSTANCE = new LanguageEmitterFactory(2);

    public LanguageEmitterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        vi1 factory = (vi1) receiver;
        WY0 it = (WY0) params;
        lt0.h(factory, "$this$factory");
        lt0.h(it, "it");
        // The arguments follow constructor order, StringSource then BuildConfigProvider. If either
        // cannot be resolved, construction stops.
        return new LanguageEmitter(
                (StringSource) factory.a(null, fb1.a.b(StringSource.class), null),
                (BuildConfigProvider) factory.a(null, fb1.a.b(BuildConfigProvider.class), null));
    }
}
