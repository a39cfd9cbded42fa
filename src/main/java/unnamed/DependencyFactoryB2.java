package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Factory for DataStatusCollector. Its only dependency is the DataSource5 binding.
 */
public final class DependencyFactoryB2 extends LambdaBase implements BinaryFunction {
    /**
     * Shared stateless instance. The 2 matches the two arguments invoke receives.
     */
    public static final DependencyFactoryB2 INSTANCE = new DependencyFactoryB2(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Lookup throws if DataSource5 has no binding in this scope.
        return new DataStatusCollector((DataSource5) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(DataSource5.class), null, null));
    }

    public DependencyFactoryB2(int i) {
        super(i);
    }
}
