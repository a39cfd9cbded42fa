/*
 * Koin factory lambda that takes a scope and parameters and returns a new FactoryProduct on each
 * call; the arguments are checked but not otherwise used.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class SingletonFactory extends Lambda implements BinaryFunction {
    /**
     * A single shared lambda instance created with arity 2, matching invoke's two arguments.
     */
    public static final SingletonFactory INSTANCE = new SingletonFactory(2);

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder factoryParams = (ParametersHolder) params;
        Preconditions3.checkParameter(scope, "$this$factory");
        Preconditions3.checkParameter(factoryParams, "it");
        return new FactoryProduct();
    }

    public SingletonFactory(int arity) {
        super(arity);
    }
}
