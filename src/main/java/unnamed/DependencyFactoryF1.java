/*
 * Builds a PreferenceReader around the PreferenceStore bound in the calling scope; each invoke
 * gives a new reader.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryF1 extends Lambda implements BinaryFunction {
    /**
     * Shared instance; 2 is the arity of invoke.
     */
    public static final DependencyFactoryF1 INSTANCE = new DependencyFactoryF1(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        // The parameters holder is null-checked but unused.
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Scope.get throws if PreferenceStore has no binding.
        return new PreferenceReader((PreferenceStore) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(PreferenceStore.class), null, null));
    }

    public DependencyFactoryF1(int i) {
        super(i);
    }
}
