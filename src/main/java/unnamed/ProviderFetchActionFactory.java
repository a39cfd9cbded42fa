/*
 * Koin factory lambda of arity two that builds a new ProviderFetchAction from the PreferenceStore
 * that the given Scope resolves.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ProviderFetchActionFactory extends Lambda implements BinaryFunction {

    /**
     * The lambda holds no state, so one shared instance serves the factory definition.
     */
    public static final ProviderFetchActionFactory INSTANCE = new ProviderFetchActionFactory(2);

    public ProviderFetchActionFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // The lookup passes no qualifier and no parameters. The ParametersHolder is used only for
        // its null check.
        return new ProviderFetchAction((PreferenceStore) $this$factory.get(ServiceLoaderHolder.instance.toKClass(PreferenceStore.class), null, null));
    }
}
