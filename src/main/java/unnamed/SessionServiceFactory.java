/*
 * Koin factory-definition lambda that builds a new LocalBroadcaster around the scope's Android
 * application each time the definition is resolved.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionServiceFactory extends Lambda implements Function2 {
    public static final SessionServiceFactory FACTORY = new SessionServiceFactory(2);

    public SessionServiceFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Scope scope = (Scope) first;
        ParametersHolder params = (ParametersHolder) second;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // androidApplication needs the Android context to have been registered with the Koin
        // application before this definition is resolved.
        return new LocalBroadcaster(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope));
    }
}
