package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Koin single-definition factory that resolves the core service from the current scope.
 */
public final class CoreServiceDependencyResolver extends Lambda implements TwoArgFunction {
    public static final CoreServiceDependencyResolver INSTANCE = new CoreServiceDependencyResolver(2);

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope koinScope = (Scope) scope;
        ParametersHolder factoryParams = (ParametersHolder) params;
        Preconditions3.checkNotNullParameter(koinScope, "$this$single");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        // The lookup key is the class below, and the result is cast to the history detail's provider,
        // which the host implements.
        return (BeaconCarWashHistoryViewModelProvider)
                koinScope.get(
                        ServiceLoaderHolder.factory.getKotlinClass(BeaconCarWashBalanceFlowPresenter.class), null, null);
    }

    public CoreServiceDependencyResolver(int arity) {
        super(arity);
    }
}
