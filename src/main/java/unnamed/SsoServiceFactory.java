/*
 * Koin single-definition factory that builds the SSO TokenApi. It creates a request executor from
 * the scope's Android application and pulls a ShellBuildConfigContract out of a synchronized lazy
 * only to discard it. It then creates a TokenApi against a fixed base string.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class SsoServiceFactory extends Lambda implements BinaryFunction {
    /**
     * Shared instance with arity 2, matching the scope and parameters arguments.
     */
    public static final SsoServiceFactory INSTANCE = new SsoServiceFactory(2);

    public SsoServiceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$single = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        Preconditions3.checkParameter($this$single, "$this$single");
        // The parameters holder is checked but not used otherwise.
        Preconditions3.checkParameter(params, "it");
        NetworkRequestExecutor networkRequestExecutor = new NetworkRequestExecutor(org.koin.android.ext.koin.ModuleExtKt.androidApplication($this$single));
        ((ShellBuildConfigContract) LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new BuildConfigInitializer(0)).getValue()).getClass();
        return (TokenApi) NetworkRequestExecutor.executeRequest(networkRequestExecutor, "https://sso.provider.example/", TokenApi.class, null, null, null, 28);
    }
}
