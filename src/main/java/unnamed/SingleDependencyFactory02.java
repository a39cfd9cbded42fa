/*
 * Builds an ApiDataSource on each invoke from an ApiService resolved by type in the Scope it
 * receives, returning a separate instance every call. The class holds no fields beyond INSTANCE,
 * so that shared object can serve all callers.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleDependencyFactory02 extends Lambda implements BinaryFunction {

    /**
     * Arity 2 matches the two parameters of invoke.
     */
    public static final SingleDependencyFactory02 INSTANCE = new SingleDependencyFactory02(2);

    public SingleDependencyFactory02(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        // A null scope fails here with an exception naming the parameter, before the ApiService
        // lookup.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ApiDataSource((ApiService) scope2.get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(ApiService.class), null));
    }
}
