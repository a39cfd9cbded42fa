/*
 * Koin factory function that builds a TimerViewModel and resolves each of its four dependencies
 * from the calling scope by class.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentsFactoryLambda extends Lambda implements Function22 {
    /**
     * One shared instance; the 2 passed to Lambda is the arity, which matches the two parameters
     * of invoke.
     */
    public static final PaymentsFactoryLambda INSTANCE = new PaymentsFactoryLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factoryScope = (Scope) obj;
        ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
        // Both null checks throw before any dependency is resolved; the parameters holder is
        // checked but not used after that.
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Each get passes no qualifier and no parameters, so it returns whatever the scope has
        // registered for that type.
        return new TimerViewModel((TimeState) factoryScope.get(Reflection.getOrCreateKotlinClass(TimeState.class), null, null), (ListenerHolder) factoryScope.get(Reflection.getOrCreateKotlinClass(ListenerHolder.class), null, null), (StateHolder5) factoryScope.get(Reflection.getOrCreateKotlinClass(StateHolder5.class), null, null), (TimerConfig) factoryScope.get(Reflection.getOrCreateKotlinClass(TimerConfig.class), null, null));
    }

    public PaymentsFactoryLambda(int i) {
        super(i);
    }
}
