/*
 * Builds a SetDefaultPaymentMethodUseCase from the ContactRepository and ItemRepository bindings
 * of the calling Koin scope, creating a new object on each invoke.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for SetDefaultPaymentMethodUseCase. A fresh instance is built per request from the auth and
 * payment repositories already registered in the scope.
 */
public final class DependencyFactoryA extends Lambda implements BinaryFunction {
    /**
     * Stateless, so one shared instance serves every call; the 2 passed up is the lambda arity,
     * matching invoke's two arguments.
     */
    public static final DependencyFactoryA INSTANCE = new DependencyFactoryA(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        // Both arguments must be non-null; the parameters holder is only checked, never read.
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // No qualifier and no parameters are given, so the default binding of each type is
        // resolved.
        ContactRepository resolve = (ContactRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ContactRepository.class), null, null);
        ItemRepository resolve2 = (ItemRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ItemRepository.class), null, null);

        return new SetDefaultPaymentMethodUseCase(resolve, resolve2);
    }

    public DependencyFactoryA(int i) {
        super(i);
    }
}
