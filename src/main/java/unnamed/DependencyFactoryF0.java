package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for SettingsEventSource. Its only dependency is the PreferencesRepository binding.
 */
public final class DependencyFactoryF0 extends Lambda implements BinaryFunction {
    /**
     * Shared stateless instance. The 2 matches the two arguments invoke receives.
     */
    public static final DependencyFactoryF0 INSTANCE = new DependencyFactoryF0(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Lookup throws if PreferencesRepository has no binding, and a new source is made per call.
        return new SettingsEventSource((PreferencesRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(PreferencesRepository.class), null, null));
    }

    public DependencyFactoryF0(int i) {
        super(i);
    }
}
