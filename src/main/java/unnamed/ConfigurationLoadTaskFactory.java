package unnamed;

/**
 * Creates a new ConfigurationLoadTask per call and keeps no state of its own.
 */
public final class ConfigurationLoadTaskFactory extends PA0 implements zg0 {

    /**
     * Arity 2 equals invoke's argument count.
     */
    public static final ConfigurationLoadTaskFactory INSTANCE = new ConfigurationLoadTaskFactory(2);

    public ConfigurationLoadTaskFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        vi1 factory = (vi1) receiver;
        WY0 it = (WY0) params;
        lt0.h(factory, "$this$factory");
        lt0.h(it, "it");
        // The three dependencies are resolved in the order the constructor takes them: LoyaltyApi,
        // AuthRepository, BuildConfigProvider. Reordering them here must follow the constructor.
        return new ConfigurationLoadTask(
                (LoyaltyApi) factory.a(null, fb1.a.b(LoyaltyApi.class), null),
                (AuthRepository) factory.a(null, fb1.a.b(AuthRepository.class), null),
                (BuildConfigProvider) factory.a(null, fb1.a.b(BuildConfigProvider.class), null));
    }
}
