package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for DataStatusCollector. Its only dependency is the AppConfigSource binding.
 */
public final class DataStatusCollectorFactory extends Lambda implements BinaryFunction {
    /**
     * Shared stateless instance. The 2 matches the two arguments invoke receives.
     */
    public static final DataStatusCollectorFactory INSTANCE = new DataStatusCollectorFactory(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Lookup throws if AppConfigSource has no binding in this scope.
        return new DataStatusCollector((AppConfigSource) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(AppConfigSource.class), null, null));
    }

    public DataStatusCollectorFactory(int i) {
        super(i);
    }
}
