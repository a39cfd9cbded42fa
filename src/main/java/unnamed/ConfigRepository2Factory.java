/*
 * Koin factory lambda of arity 2. Given the resolving scope and the factory parameters, it fetches
 * the scope's PaymentsClient and returns a new GooglePayReadinessChecker wrapped around it. The
 * parameters are only null-checked and never read.
 */
package unnamed;

import com.google.android.gms.wallet.PaymentsClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link GooglePayGateway}: the Google Pay readiness check over the scope's payments client.
 */
public final class ConfigRepository2Factory extends Lambda implements BinaryFunction {
    /**
     * One shared instance is enough, since the lambda holds no state.
     */
    public static final ConfigRepository2Factory instance = new ConfigRepository2Factory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return new GooglePayReadinessChecker((PaymentsClient) koinScope.get(ServiceLoaderHolder.instance.classOf(PaymentsClient.class), null, null));
    }

    public ConfigRepository2Factory(int arity) {
        super(arity);
    }
}
