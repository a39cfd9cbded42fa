/*
 * Koin definition lambda of two arguments that returns a new default-configured Gson on each
 * invocation; whether one instance is reused depends on how the definition is registered.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GsonSingletonDefinition extends Lambda<Gson> implements Function22<Scope, ParametersHolder, Gson> {
    public static final GsonSingletonDefinition INSTANCE = new GsonSingletonDefinition(2);

    public GsonSingletonDefinition(int i) {
        super(i);
    }

    @Override // unnamed.Function22
    public final Gson invoke(Scope factoryScope, ParametersHolder parametersHolder2) {
        // Both arguments are only null-checked, and these names are reported on failure.
        Intrinsics.checkNotNullParameter(factoryScope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new Gson();
    }
}
