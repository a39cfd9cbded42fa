/*
 * Koin factory that builds a fresh UserDataRepository each time it is resolved, taking no
 * dependencies from the scope and ignoring its parameters after the checks.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link ContentStore}: the car wash loyalty cache.
 */
public final class ContentStoreFactory extends Lambda implements BinaryFunction {
    public static final ContentStoreFactory instance = new ContentStoreFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        // Each call constructs its own instance, and this definition keeps no reference to earlier
        // ones.
        return new UserDataRepository();
    }

    public ContentStoreFactory(int arity) {
        super(arity);
    }
}
