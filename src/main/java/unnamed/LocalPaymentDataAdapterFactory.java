/*
 * Builds a LocalPaymentDataAdapter around the SessionController resolved from the Koin scope,
 * creating a new adapter on each invoke. It uses checkNotNullParam and kotlinClass where sibling
 * factories use checkNotNull and toKClass.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class LocalPaymentDataAdapterFactory extends Lambda implements BinaryFunction {
    /**
     * The arity of 2 matches invoke's scope and parameters arguments.
     */
    public static final LocalPaymentDataAdapterFactory FACTORY = new LocalPaymentDataAdapterFactory(2);

    public LocalPaymentDataAdapterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParam(scope, "$this$factory");
        Preconditions3.checkNotNullParam(factoryParams, "it");
        // The lookup passes no qualifier and no parameters, and factoryParams is not used past its
        // check.
        return new LocalPaymentDataAdapter((SessionController) scope.get(ServiceLoaderHolder.instance.kotlinClass(SessionController.class), null, null));
    }
}
