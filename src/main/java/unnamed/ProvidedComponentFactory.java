/*
 * A two-argument Koin factory lambda that receives the resolving Scope and a ParametersHolder. It
 * checks that both are non-null and then returns a new ProvidedComponent on every call without
 * using either argument. INSTANCE is the single shared instance.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProvidedComponentFactory extends Lambda implements Function22 {
    /**
     * The arity of 2 passed to Lambda matches the two-argument invoke.
     */
    public static final ProvidedComponentFactory INSTANCE = new ProvidedComponentFactory(2);

    @Override
    public final Object invoke(Object factory, Object it) {
        Scope factoryScope = (Scope)factory;
        ParametersHolder factoryParams = (ParametersHolder)it;
        // A null scope or null parameters throw before any component is built.
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(factoryParams, "it");
        return new ProvidedComponent();
    }

    public ProvidedComponentFactory(int i) {
        super(i);
    }
}
