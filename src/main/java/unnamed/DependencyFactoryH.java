package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for BalanceLoader, the Google Pay request use case GooglePayRequestUseCase (the one use case over
 * BalanceRepository alone; BalanceLoader is a name no class holds). Its only dependency is the BalanceRepository binding.
 */
public final class DependencyFactoryH extends Lambda implements BinaryFunction {
    /**
     * Shared stateless instance. The 2 matches the two arguments invoke receives.
     */
    public static final DependencyFactoryH INSTANCE = new DependencyFactoryH(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Lookup throws if BalanceRepository has no binding, and a new loader is made per call.
        return new GooglePayRequestUseCase((BalanceRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(BalanceRepository.class), null, null));
    }

    public DependencyFactoryH(int i) {
        super(i);
    }
}
