/*
 * Koin factory that returns a new DynamicConfigFaqsRepository on every resolution, built without
 * dependencies; its scope and parameter arguments are checked and then unused.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the memory {@link ContentDataSource}: the market's configured filter options.
 */
public final class ContentMemoryDataSourceFactory extends Lambda implements BinaryFunction {
    /**
     * Single shared lambda registered for the definition; arity 2 matches the scope and parameters
     * pair.
     */
    public static final ContentMemoryDataSourceFactory instance = new ContentMemoryDataSourceFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return new DynamicConfigFaqsRepository();
    }

    public ContentMemoryDataSourceFactory(int arity) {
        super(arity);
    }
}
