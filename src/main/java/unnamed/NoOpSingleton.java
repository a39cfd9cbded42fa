/*
 * Koin single-definition lambda that ignores its scope and parameters and hands back the shared
 * ProductionBuildConfig instance.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpSingleton extends Lambda implements Function2 {
    /**
     * Arity 2 matches the scope and parameters Koin passes, and one shared lambda instance serves
     * every registration.
     */
    public static final NoOpSingleton SINGLETON = new NoOpSingleton(2);

    public NoOpSingleton(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Scope scope = (Scope) first;
        ParametersHolder params = (ParametersHolder) second;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return ProductionBuildConfig.INSTANCE;
    }
}
