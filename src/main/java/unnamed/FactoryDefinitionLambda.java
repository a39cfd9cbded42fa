/*
 * Koin factory definition that takes a scope and its parameters and returns a new
 * AirmilesRepositoryImpl on each call. Both arguments are null-checked, but nothing else is read
 * from them.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class FactoryDefinitionLambda extends Lambda implements TwoArgFunction {

    public static final FactoryDefinitionLambda INSTANCE;

    static {
        // The 2 passed here is the lambda's arity, matching the (scope, parameters) invoke.
        FactoryDefinitionLambda instance = new FactoryDefinitionLambda(2);
        INSTANCE = instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj1;

        Preconditions3.checkParameter(factory, "$this$factory");
        Preconditions3.checkParameter(it, "it");
        return new AirmilesRepositoryImpl();
    }

    public FactoryDefinitionLambda(int i) {
        super(i);
    }
}
