/*
 * A two-argument function that is handed a scope and the definition parameters and returns a new
 * ShellRepository on each call. Neither argument is used beyond its null check.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link ShellStore}: the repository over the Room database.
 */
public final class ShellStoreFactory extends Lambda implements BinaryFunction {
    /**
     * This one shared instance serves every call. Arity 2 matches the two arguments of invoke.
     */
    public static final ShellStoreFactory instance = new ShellStoreFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return new ShellRepository();
    }

    public ShellStoreFactory(int arity) {
        super(arity);
    }
}
