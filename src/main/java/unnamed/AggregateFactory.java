/*
 * Koin factory definition shaped as a two-argument lambda: it checks that the scope and parameters
 * are non-null, ignores both, and returns a new AggregateService on every call. The constructor
 * value 2 is the arity handed to Lambda.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class AggregateFactory extends Lambda implements BinaryFunction {
    public static final AggregateFactory INSTANCE;

    static {
        INSTANCE = new AggregateFactory(2);
    }

    public AggregateFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return new AggregateService();
    }
}
