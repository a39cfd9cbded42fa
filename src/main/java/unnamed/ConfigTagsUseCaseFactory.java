/*
 * Assembles a ConfigTagsUseCase from four services held in the Koin scope passed to invoke:
 * PreferencesRepository, PreferenceStore, BuildConfigProvider and ContactRepository. Each lookup
 * key comes from ServiceLoaderHolder.instance.forClass, and each call returns a new use case.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class ConfigTagsUseCaseFactory extends Lambda implements BinaryFunction {

    /**
     * The class has no instance fields, so one shared object serves every call.
     */
    public static final ConfigTagsUseCaseFactory INSTANCE = new ConfigTagsUseCaseFactory(2);

    public ConfigTagsUseCaseFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // A receiver that is not a Scope throws ClassCastException here, ahead of the checks.
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNullParameter(factory, "$this$factory");
        // The holder is checked, but none of the four lookups pass it on. Each lookup uses a null
        // qualifier and null parameters.
        Preconditions3.checkNotNullParameter(it, "it");
        // The four lookups run in constructor order: PreferencesRepository, PreferenceStore,
        // BuildConfigProvider, ContactRepository. The first one that cannot be resolved stops
        // construction, and the later lookups never run.
        return new ConfigTagsUseCase(
                (PreferencesRepository) factory.get(ServiceLoaderHolder.instance.forClass(PreferencesRepository.class), null, null),
                (PreferenceStore) factory.get(ServiceLoaderHolder.instance.forClass(PreferenceStore.class), null, null),
                (BuildConfigProvider) factory.get(ServiceLoaderHolder.instance.forClass(BuildConfigProvider.class), null, null),
                (ContactRepository) factory.get(ServiceLoaderHolder.instance.forClass(ContactRepository.class), null, null));
    }
}
