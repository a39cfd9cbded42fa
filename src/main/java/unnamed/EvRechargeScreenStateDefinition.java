/*
 * A two-argument Koin definition function that ignores its parameters. It resolves
 * EvRechargeFlowPresenter from the scope and returns it as a ScreenStateProvider, so the same
 * presenter answers requests for the screen state provider.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class EvRechargeScreenStateDefinition extends Lambda implements TwoArgFunction {
    public static final EvRechargeScreenStateDefinition INSTANCE = new EvRechargeScreenStateDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factoryScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNull(factoryScope, "$this$single");
        Preconditions3.checkNotNull(factoryParams, "");
        // A presenter that does not implement ScreenStateProvider fails here with a
        // ClassCastException.
        return (ScreenStateProvider) factoryScope.get(ClassReferences.FACTORY.forClass(EvRechargeFlowPresenter.class), null, null);
    }

    public EvRechargeScreenStateDefinition(int arity) {
        super(arity);
    }
}
