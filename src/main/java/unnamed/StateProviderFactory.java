package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link StateProvider}: the dynamic configuration kept in the local
 * database (DynamicConfigRepository, which looks the database up itself).
 */
public final class StateProviderFactory extends Lambda implements BinaryFunction {
    public static final StateProviderFactory instance = new StateProviderFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Preconditions3.checkNotNullParameter((Scope) obj, "$this$factory");
        Preconditions3.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new DynamicConfigRepository();
    }

    public StateProviderFactory(int arity) {
        super(arity);
    }
}
