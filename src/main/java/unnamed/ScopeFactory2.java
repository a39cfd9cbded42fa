/*
 * Koin factory lambda of two arguments, shared as INSTANCE. It checks the scope and parameters for
 * null, then ignores them and returns a new RewardsState on every call.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ScopeFactory2
        extends Lambda implements BinaryFunction {

    public static final ScopeFactory2 INSTANCE = new ScopeFactory2(2);

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Scope KoinScope = (Scope) p1;
        final ParametersHolder factoryParams = (ParametersHolder) p2;
        Preconditions3.checkNotNullParameter((Object) KoinScope, "$this$factory");
        Preconditions3.checkNotNullParameter((Object) factoryParams, "it");
        return new RewardsState();
    }

    public ScopeFactory2(int n) {
        // The arity of 2 matches the two-argument invoke.
        super(n);
    }
}
