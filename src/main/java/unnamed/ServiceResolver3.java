/*
 * Factory lambda for a Koin single definition; it ignores its parameters and hands back the
 * scope's BeaconCarWashBalanceFlowPresenter typed as a BeaconCarWashSource.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ServiceResolver3 extends Lambda implements BinaryFunction {
    /**
     * Arity 2 matches the scope receiver and parameters holder passed to invoke.
     */
    public static final ServiceResolver3 INSTANCE = new ServiceResolver3(2);

    public ServiceResolver3(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        // Both arguments are checked non-null even though params is not otherwise read.
        Preconditions3.checkNotNullParameter(scope, "$this$single");
        Preconditions3.checkNotNullParameter(params, "it");
        // The instance is resolved as BeaconCarWashBalanceFlowPresenter and returned as BeaconCarWashSource,
        // so both names give the same object.
        return (BeaconCarWashSource) scope.get(ServiceLoaderHolder.instance.getKotlinClass(BeaconCarWashBalanceFlowPresenter.class), null, null);
    }
}
