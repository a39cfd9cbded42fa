/*
 * Two-argument Koin definition lambda that checks its Scope and ParametersHolder are non-null,
 * ignores both, and returns a new LokaliseContextHelper each time it is invoked.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Koin single definition that creates a {@link LokaliseContextHelper}.
 */
public final class SingleDefinition extends Lambda implements BinaryFunction {
    /**
     * Shared instance whose arity 2 matches the scope and parameters arguments of invoke.
     */
    public static final SingleDefinition INSTANCE = new SingleDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$single");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return new LokaliseContextHelper();
    }

    public SingleDefinition(int arity) {
        super(arity);
    }
}
