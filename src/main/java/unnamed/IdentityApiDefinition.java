/*
 * Two-argument singleton function used as a Koin single definition. Given the scope and
 * parameters, it builds a network request executor from the Android application. It returns the
 * AuthApi client that the executor creates with an identity API client configuration.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityApiDefinition extends Lambda implements BiValueCallback {
    public static final IdentityApiDefinition INSTANCE = new IdentityApiDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;

        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        NetworkRequestExecutor executor = new NetworkRequestExecutor(org.koin.android.ext.koin.ModuleExtKt.androidApplication(single));

        AuthApi.Defaults.INSTANCE.getBaseUrl();
        // The result is cast to AuthApi, so any other result type throws ClassCastException.
        return (AuthApi) NetworkRequestExecutor.executeRequest(executor, "https://identity.example/api/v2/", AuthApi.class, null, new IdentityApiClientConfig(), null, 20);
    }

    public IdentityApiDefinition(int i) {
        super(i);
    }
}
