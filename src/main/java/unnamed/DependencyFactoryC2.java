/*
 * Builds an ApiCallWrapper over the ApiService bound in the calling scope, a new wrapper on each
 * invoke.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryC2 extends Lambda implements BinaryFunction {
    /**
     * One shared instance; 2 is the arity of the two-argument invoke.
     */
    public static final DependencyFactoryC2 INSTANCE = new DependencyFactoryC2(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Uses the default ApiService binding with no qualifier; a missing binding makes get
        // throw.
        return new ApiCallWrapper((ApiService) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ApiService.class), null, null));
    }

    public DependencyFactoryC2(int i) {
        super(i);
    }
}
