/*
 * A two-argument lambda in Koin's definition shape: the shared INSTANCE casts its arguments to
 * Scope and ParametersHolder, runs the not-null checks and returns a new PaymentApiClient on each
 * call.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class PaymentApiClientFactory extends Lambda implements BinaryFunction {
    public static final PaymentApiClientFactory INSTANCE = new PaymentApiClientFactory(2);

    public PaymentApiClientFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return new PaymentApiClient();
    }
}
