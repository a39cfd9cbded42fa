package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates a new ConfigTagsUseCase per call and keeps no state between calls.
 */
public final class ConfigTagsUseCaseFactory extends PA0 implements zg0 {

    /**
     * Arity 2 matches invoke's receiver and params.
     */
    public static final ConfigTagsUseCaseFactory INSTANCE = new ConfigTagsUseCaseFactory(2);

    public ConfigTagsUseCaseFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        lt0.h(factory, "$this$factory");
        lt0.h(it, "it");
        // The four lookups run in constructor order: SettingsStore2, PreferenceStore,
        // BuildConfigProvider, ContactRepository. The first one that cannot be resolved stops
        // construction, and the later lookups never run.
        return new ConfigTagsUseCase(
                (SettingsStore2) factory.get(fb1.a.b(SettingsStore2.class), null, null),
                (PreferenceStore) factory.get(fb1.a.b(PreferenceStore.class), null, null),
                (BuildConfigProvider) factory.get(fb1.a.b(BuildConfigProvider.class), null, null),
                (ContactRepository) factory.get(fb1.a.b(ContactRepository.class), null, null));
    }
}
