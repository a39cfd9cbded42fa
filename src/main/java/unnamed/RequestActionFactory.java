/*
 * Koin factory lambda that builds a new RequestAction from the scope's ApiService on each call.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class RequestActionFactory extends Lambda implements BinaryFunction {
    public static final RequestActionFactory INSTANCE = new RequestActionFactory(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Both arguments are null-checked first; the ApiService is resolved by class with no
        // qualifier or parameters.
        return new RequestAction((ApiService) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ApiService.class), null, null));
    }

    /**
     * INSTANCE passes arity two, for the receiver scope and the parameters holder.
     */
    public RequestActionFactory(int i) {
        super(i);
    }
}
