/*
 * Koin factory definition body that builds a new SessionCache each time it is resolved; it takes
 * the scope and the parameters only to pass them to Preconditions3 and reads neither.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class SessionCacheFactory extends Lambda implements BinaryFunction {
    /**
     * One shared, stateless instance; the arity 2 matches invoke's two arguments.
     */
    public static final SessionCacheFactory FACTORY = new SessionCacheFactory(2);

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Preconditions3.checkNotNullParameter(scope, "$this$factory");
        Preconditions3.checkNotNullParameter(params, "it");
        return new SessionCache();
    }

    public SessionCacheFactory(int arity) {
        super(arity);
    }
}
