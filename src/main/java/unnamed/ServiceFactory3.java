/*
 * Two-argument Koin definition lambda. Given a Scope and a ParametersHolder, it checks both are
 * non-null and returns a new ContextProvider built from the scope's context; it makes no other use
 * of the parameters.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition that creates a {@link ContextProvider} for the scope.
 */
public final class ServiceFactory3 extends Lambda implements BinaryFunction {
    /**
     * Shared instance whose arity 2 matches the two arguments of invoke.
     */
    public static final ServiceFactory3 INSTANCE = new ServiceFactory3(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return new ContextProvider(ContextExtensions.contextOf(koinScope));
    }

    public ServiceFactory3(int i) {
        super(i);
    }
}
