/*
 * Koin definition lambda that receives a scope and its parameters. It ignores the parameters and
 * resolves DefaultPaymentCallbacks from that scope, then returns the result typed as
 * PaymentCallbacks.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class PaymentCallbacksFactory extends Lambda implements BinaryFunction {
    /**
     * Arity 2 matches the two arguments that invoke receives.
     */
    public static final PaymentCallbacksFactory INSTANCE = new PaymentCallbacksFactory(2);

    public PaymentCallbacksFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNullParameter(single, "$this$single");
        Preconditions3.checkNotNullParameter(it, "it");
        // Both qualifier and parameters are passed as null, so the lookup is by class alone.
        return (PaymentCallbacks) single.get(ServiceLoaderHolder.instance.getKotlinClass(DefaultPaymentCallbacks.class), null, null);
    }
}
