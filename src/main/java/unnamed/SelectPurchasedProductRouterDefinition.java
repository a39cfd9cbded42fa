/*
 * Koin definition for BeaconCarWashSelectPurchasedProductRouter. It ignores its parameters and
 * returns the CarWashPurchasePresenter already registered in the scope, cast to the router type,
 * so the router resolved through this definition is that presenter instance.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectPurchasedProductRouterDefinition extends Lambda implements BinaryFunction {
    /**
     * Holds no state, so one shared instance serves as the definition. Arity 2 covers the scope
     * and the parameters.
     */
    public static final SelectPurchasedProductRouterDefinition INSTANCE = new SelectPurchasedProductRouterDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(factoryParams, "it");
        // The cast throws if the registered presenter does not implement the router interface.
        return (BeaconCarWashSelectPurchasedProductRouter) koinScope.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(CarWashPurchasePresenter.class), null, null);
    }

    public SelectPurchasedProductRouterDefinition(int arity) {
        super(arity);
    }
}
