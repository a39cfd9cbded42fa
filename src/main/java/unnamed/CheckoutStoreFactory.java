/*
 * Each invocation returns a new TransientCartStore, so stores built by this lambda share no cart;
 * the scope and parameters are checked for null but otherwise unused.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link CheckoutStore}: the cart held for a checkout.
 */
public final class CheckoutStoreFactory extends Lambda implements BinaryFunction {
    public static final CheckoutStoreFactory instance = new CheckoutStoreFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return new TransientCartStore();
    }

    /**
     * Arity 2 matches invoke's two arguments, the Koin scope and its parameters.
     */
    public CheckoutStoreFactory(int arity) {
        super(arity);
    }
}
