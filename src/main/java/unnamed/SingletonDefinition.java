/*
 * Two-argument Koin definition body that resolves BeaconCarWashBalanceFlowPresenter from the given
 * scope and returns it as a CartView. One shared INSTANCE serves every call.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class SingletonDefinition extends Lambda implements BinaryFunction {
    /**
     * Arity 2 matches the scope and the parameters passed to invoke.
     */
    public static final SingletonDefinition INSTANCE = new SingletonDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        Preconditions3.checkParameter(scope, "$this$single");
        Preconditions3.checkParameter(params, "");
        // Throws ClassCastException if the resolved object is not a CartView. The parameters are
        // checked but not otherwise used.
        return (CartView) scope.get(ServiceLoaderHolder.instance.kotlinClass(BeaconCarWashBalanceFlowPresenter.class), null, null);
    }

    public SingletonDefinition(int arity) {
        super(arity);
    }
}
