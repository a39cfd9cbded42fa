/*
 * Two-argument lambda used as the body of a Koin single definition. From the given scope it
 * resolves the registered EvRechargeFlowPresenter and returns it typed as EvRechargeFlow.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * A Koin single definition that resolves EvRechargeFlowPresenter as EvRechargeFlow.
 */
public final class ServiceResolver extends Lambda implements BinaryFunction {
    /**
     * The lambda holds no state, so one shared instance with arity 2 serves every resolution.
     */
    public static final ServiceResolver INSTANCE = new ServiceResolver(2);

    public ServiceResolver(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkParameter(koinScope, "$this$single");
        Preconditions3.checkParameter(factoryParams, "it");
        // The null qualifier and null parameters request the default registration. The factory
        // parameters are checked but not used. The cast fails if the resolved object is not an
        // EvRechargeFlow.
        return (EvRechargeFlow) koinScope.get(ServiceLoaderHolder.instance.getKotlinClass(EvRechargeFlowPresenter.class), null, null);
    }
}
