/*
 * Shared two-argument function that requires a non-null Scope and ParametersHolder, otherwise
 * ignores both, and returns a new UserLocalStore on every call, so each invocation yields a
 * separate instance.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ScopeFactory extends Lambda implements BinaryFunction {
    public static final ScopeFactory instance = new ScopeFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Preconditions3.checkNotNullParameter(scope, "$this$factory");
        Preconditions3.checkNotNullParameter(it, "it");
        return new UserLocalStore();
    }

    public ScopeFactory(int arity) {
        super(arity);
    }
}
