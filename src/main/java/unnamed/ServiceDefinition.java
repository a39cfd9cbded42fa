/*
 * A two-argument Koin single definition that resolves BeaconCarWashBalanceFlowPresenter from the
 * calling scope and returns it as a BeaconCarWashComponent.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceDefinition extends Lambda implements BinaryFunction {
    public static final ServiceDefinition INSTANCE = new ServiceDefinition(2);

    public ServiceDefinition(int i) {
        super(i);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        // The factory parameters are checked for null but not otherwise used; a resolved object
        // that is not a BeaconCarWashComponent fails the cast.
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(factoryParams, "");
        return (BeaconCarWashComponent) koinScope.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(BeaconCarWashBalanceFlowPresenter.class), null, null);
    }
}
