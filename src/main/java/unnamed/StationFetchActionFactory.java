package unnamed;

/**
 * Creates a new StationFetchAction per call and keeps no state between calls.
 */
public final class StationFetchActionFactory extends PA0 implements zg0 {

    /**
     * Arity 2 equals invoke's argument count.
     */
    public static final StationFetchActionFactory INSTANCE = new StationFetchActionFactory(2);

    public StationFetchActionFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        vi1 factory = (vi1) receiver;
        WY0 it = (WY0) params;
        lt0.h(factory, "$this$factory");
        lt0.h(it, "it");
        // The three lookups run in constructor order: AuthRepository, ItemRepository,
        // PreferenceStore. The first one that cannot be resolved stops construction.
        return new StationFetchAction(
                (AuthRepository) factory.a(null, fb1.a.b(AuthRepository.class), null),
                (ItemRepository) factory.a(null, fb1.a.b(ItemRepository.class), null),
                (PreferenceStore) factory.a(null, fb1.a.b(PreferenceStore.class), null));
    }
}
