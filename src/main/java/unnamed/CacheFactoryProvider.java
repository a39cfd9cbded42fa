/*
 * A stateless two-argument Koin factory function: invoking the shared INSTANCE with a scope and a
 * parameters holder null-checks both and then returns a new AppTourTypeProvider on every call,
 * without reading either argument further.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CacheFactoryProvider extends Lambda implements Function2 {
    /**
     * Arity 2 matches the scope and parameters that invoke takes.
     */
    public static final CacheFactoryProvider INSTANCE = new CacheFactoryProvider(2);

    public CacheFactoryProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope baseFactoryScope = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(baseFactoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppTourTypeProvider();
    }
}
