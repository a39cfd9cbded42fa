/*
 * A Koin definition function that builds the loyalty API client for a scope. It creates a request
 * executor from the scope's Android application and asks it for an AisApi implementation at a
 * fixed base URL. Responses go through a converter built with an SSO token authenticator.
 */
package unnamed;

import org.koin.core.scope.Scope;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyApiDefinition extends Lambda implements BinaryFunction {
    public static final LoyaltyApiDefinition INSTANCE = new LoyaltyApiDefinition(2);

    public LoyaltyApiDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$single = (Scope) scope;
        NetworkRequestExecutor executor = new NetworkRequestExecutor(org.koin.android.ext.koin.ModuleExtKt.androidApplication($this$single));
        ((ShellBuildConfigContract) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigLazyProvider(0)).getValue()).getClass();
        return (AisApi) NetworkRequestExecutor.executeRequest(executor, "https://api.loyalty.example/loyalty-customer-sessionm-api/", AisApi.class, ResponseConverter.of(new SsoTokenAuthenticator()), null, null, 24);
    }
}
