/*
 * Provides a shared two-argument factory lambda that null-checks its Koin scope and parameters,
 * ignores them, and builds a new DomainComponent on every call.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DomainComponentFactory extends Lambda implements BinaryFunction {
    /**
     * One shared instance; the 2 passed to the Lambda base is its arity.
     */
    public static final DomainComponentFactory INSTANCE = new DomainComponentFactory(2);

    public DomainComponentFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope factory = (Scope) o;
        ParametersHolder it2 = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it2, "it");
        return new DomainComponent();
    }
}
