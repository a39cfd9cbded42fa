/*
 * A two-argument factory lambda for a Koin module: it null-checks the Scope and the
 * FactoryParameters, then returns a fresh AcAuthApiImpl without using either of them.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class ModuleFactory4 extends Lambda implements BinaryFunction {
    /**
     * Shared instance; the 2 passed to Lambda is its arity and matches the two arguments of
     * invoke.
     */
    public static final ModuleFactory4 FACTORY = new ModuleFactory4(2);

    public ModuleFactory4(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        FactoryParameters holder = (FactoryParameters) o1;
        Preconditions3.checkNotNullParameter(scope, "$this$factory");
        Preconditions3.checkNotNullParameter(holder, "it");
        return new AcAuthApiImpl();
    }
}
