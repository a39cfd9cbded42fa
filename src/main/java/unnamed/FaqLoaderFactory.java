/*
 * Koin factory definition for FaqLoader: each call resolves the scope's FilterRepository and wraps
 * it in a new loader.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class FaqLoaderFactory extends Lambda implements BinaryFunction {
    /**
     * Shared instance; arity 2 matches the scope and parameters arguments.
     */
    public static final FaqLoaderFactory INSTANCE = new FaqLoaderFactory(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // No qualifier or parameters are given, so the unqualified FilterRepository definition is
        // used.
        return new FaqLoader((FilterRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(FilterRepository.class), null, null));
    }

    public FaqLoaderFactory(int i) {
        super(i);
    }
}
