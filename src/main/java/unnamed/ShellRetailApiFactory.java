/*
 * Koin single definition that builds an AccountService client. It makes a NetworkRequestExecutor
 * from the scope's Android context and forces a lazily created ShellBuildConfigContract. It then
 * asks the executor for an AccountService bound to a fixed base URL. The parameters holder is only
 * null-checked.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class ShellRetailApiFactory extends Lambda implements BinaryFunction {

    public static final ShellRetailApiFactory INSTANCE = new ShellRetailApiFactory(2);

    public ShellRetailApiFactory(int i) {
        super(i);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(scope, "$this$single");
        Preconditions3.checkNotNullParameter(parametersHolder, "it");
        NetworkRequestExecutor executor = new NetworkRequestExecutor(ContextExtensions.getAndroidContext(scope));
        // Resolves the build config before the service is created
        ((ShellBuildConfigContract) LazyProvider.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BuildConfigLambda(1)).getValue()).getClass();
        return (AccountService) NetworkRequestExecutor.executeRequest(executor, "https://api.fuelapp.example/ds-retail-motorist-app/america-federation/", AccountService.class, null, null, null, 28);
    }
}
