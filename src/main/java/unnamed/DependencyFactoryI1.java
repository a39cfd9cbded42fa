/*
 * Builds a BuildConfigReader around the BuildConfigProvider bound in the calling scope; each
 * invoke gives a new reader.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryI1 extends Lambda implements BinaryFunction {
    /**
     * Shared instance; 2 is the arity.
     */
    public static final DependencyFactoryI1 INSTANCE = new DependencyFactoryI1(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        // Only null-checked; the reader gets no call parameters.
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Scope.get throws if BuildConfigProvider has no binding.
        return new BuildConfigReader((BuildConfigProvider) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(BuildConfigProvider.class), null, null));
    }

    public DependencyFactoryI1(int i) {
        super(i);
    }
}
