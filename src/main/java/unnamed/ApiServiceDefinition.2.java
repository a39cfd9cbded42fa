/*
 * Koin definition lambda that builds a TokenApi: it takes the Android context from the scope,
 * wraps it in a NetworkRequestExecutor and has executeRequest create a TokenApi for a fixed base
 * address with a new RetryPolicy.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class ApiServiceDefinition extends Lambda implements BinaryFunction {
    /**
     * Shared instance; the 2 given to Kotlin's Lambda is its arity, matching invoke's two
     * parameters.
     */
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Both arguments must be non-null; the strings are the Kotlin receiver and parameter names
        // used in the exception message.
        Preconditions3.checkNotNullParameter(single, "$this$single");
        Preconditions3.checkNotNullParameter(it, "it");
        NetworkRequestExecutor networkExecutor = new NetworkRequestExecutor(ContextExtensions.getContext(single));
        ((ShellBuildConfigContract) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookupProvider(3)).getValue()).getClass();
        return (TokenApi) NetworkRequestExecutor.executeRequest(networkExecutor, "https://api.fuelstation.example/mobile-app/v1/", TokenApi.class, null, new RetryPolicy(), null, 20);
    }

    public ApiServiceDefinition(int i) {
        super(i);
    }
}
