/*
 * Koin factory lambda that builds a StateResultRepository. It resolves the StateProvider and the
 * ResultSource from the calling scope, with no qualifier and no parameters. The factory parameters
 * are null-checked but otherwise unused.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class StateResultRepositoryFactory extends Lambda implements BinaryFunction {
    public static final StateResultRepositoryFactory instance = new StateResultRepositoryFactory(2);

    public StateResultRepositoryFactory(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNull(koinScope, "$this$factory");
        Preconditions3.checkNotNull(factoryParams, "it");
        ClassResolver resolver = ServiceLoaderHolder.instance;
        // The local store goes first and the remote source second, in the order the repository
        // constructor takes them.
        return new StateResultRepository((StateProvider) koinScope.get(resolver.classOf(StateProvider.class), null, null), (ResultSource) koinScope.get(resolver.classOf(ResultSource.class), null, null));
    }
}
