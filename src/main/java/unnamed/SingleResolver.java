/*
 * Koin single-definition function that resolves EvRechargeFlowPresenter from the given scope and
 * returns it as EvRechargeFlowContract; both the scope and the parameter holder must be non-null.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class SingleResolver extends Lambda implements BinaryFunction {
    public static final SingleResolver INSTANCE = new SingleResolver(2);

    public SingleResolver(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNull(koinScope, "$this$single");
        Preconditions3.checkNotNull(factoryParams, "");
        // The cast fails with ClassCastException if the resolved presenter does not implement the
        // contract.
        return (EvRechargeFlowContract) koinScope.get(ServiceLoaderHolder.instance.getKotlinClass(EvRechargeFlowPresenter.class), null, null);
    }
}
