/*
 * Returns a new FallbackHandler on each invoke, resolving nothing from the scope.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryJ0 extends Lambda implements BinaryFunction {
    /**
     * Shared instance; 2 is the arity.
     */
    public static final DependencyFactoryJ0 INSTANCE = new DependencyFactoryJ0(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        // Both arguments are still null-checked, although neither is used to build the handler.
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // There is no scope lookup, so this factory cannot fail on a missing binding.
        return new FallbackHandler();
    }

    public DependencyFactoryJ0(int i) {
        super(i);
    }
}
