/*
 * Builds a ToggleFlow around the PreferenceStore bound in the calling scope, a new instance per
 * invoke.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryG1 extends Lambda implements BinaryFunction {
    /**
     * Shared instance; 2 is the lambda arity.
     */
    public static final DependencyFactoryG1 INSTANCE = new DependencyFactoryG1(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        // The holder is only null-checked; no call parameter reaches ToggleFlow.
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Scope.get throws if PreferenceStore is not bound.
        return new ToggleFlow((PreferenceStore) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(PreferenceStore.class), null, null));
    }

    public DependencyFactoryG1(int i) {
        super(i);
    }
}
