/*
 * Koin single definition that builds the OAuth service. It creates a NetworkRequestExecutor from
 * the scope's Android application, loads OauthService.Holder, then asks the executor for an
 * OauthService implementation at a fixed base URL. The parameters holder is checked for null but
 * not otherwise used.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class OauthClientFactory extends Lambda implements BinaryFunction {
    public static final OauthClientFactory INSTANCE = new OauthClientFactory(2);

    public OauthClientFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope definition = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(definition, "$this$single");
        Preconditions3.checkNotNullParameter(it, "");
        NetworkRequestExecutor networkRequestExecutor = new NetworkRequestExecutor(org.koin.android.ext.koin.ModuleExtKt.androidApplication(definition));
        OauthService.Holder.INSTANCE.load();
        return (OauthService) NetworkRequestExecutor.executeRequest$default(networkRequestExecutor, "https://oauth.loyalty.example/", OauthService.class, null, null, null, 28);
    }
}
