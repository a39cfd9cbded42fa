/*
 * Builds a PreferenceWriter around the PreferenceStore bound in the calling scope, a new writer
 * per invoke.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryJ extends Lambda implements BinaryFunction {
    /**
     * Shared instance; 2 is the lambda arity.
     */
    public static final DependencyFactoryJ INSTANCE = new DependencyFactoryJ(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        // The holder is null-checked only.
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Uses the default PreferenceStore binding; get throws if none is bound.
        return new PreferenceWriter((PreferenceStore) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(PreferenceStore.class), null, null));
    }

    public DependencyFactoryJ(int i) {
        super(i);
    }
}
