/*
 * Koin definition lambda that, when called with a scope and parameters, resolves another binding
 * from that same scope. A single shared instance is exposed, built with arity 2 to match the
 * two-argument invoke.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManagerDefinition extends Lambda implements BinaryFunction {
    public static final ManagerDefinition instance = new ManagerDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        // Both arguments must be non-null, or the checks throw before any lookup happens.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(factoryParams, "it");
        // Returns the BeaconCarWashBalanceFlowPresenter binding from the calling scope, typed as the base
        // class.
        return (BeaconCarWashViewModelBase) scope.get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(BeaconCarWashBalanceFlowPresenter.class), null);
    }

    public ManagerDefinition(int i) {
        super(i);
    }
}
