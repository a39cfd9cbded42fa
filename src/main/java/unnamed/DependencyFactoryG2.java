/*
 * Supplies a two-argument Koin factory lambda that resolves one scope binding and returns a new
 * FetchLoyaltyUseCase on each invoke.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for FetchLoyaltyUseCase. Its only dependency is the ContactRepository binding.
 */
public final class DependencyFactoryG2 extends Lambda implements BinaryFunction {
    /**
     * One shared stateless instance; 2 is the arity.
     */
    public static final DependencyFactoryG2 INSTANCE = new DependencyFactoryG2(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        // The parameters holder is null-checked only; nothing is read from it.
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Scope.get throws when no ContactRepository is bound.
        return new FetchLoyaltyUseCase((ContactRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ContactRepository.class), null, null));
    }

    public DependencyFactoryG2(int i) {
        super(i);
    }
}
