/*
 * Builds a LoadStaticPaymentMethodUseCase from the scope's ContactRepository and ItemRepository
 * bindings, a new instance per invoke.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryB extends Lambda implements BinaryFunction {
    /**
     * Stateless, so one shared instance serves every call; 2 is the arity.
     */
    public static final DependencyFactoryB INSTANCE = new DependencyFactoryB(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // The lookups run one after another; if this one throws, ItemRepository is never looked
        // up.
        ContactRepository resolve = (ContactRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ContactRepository.class), null, null);
        ItemRepository resolve2 = (ItemRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ItemRepository.class), null, null);

        // Argument order must match the constructor: contact repository first, then item
        // repository.
        return new LoadStaticPaymentMethodUseCase(resolve, resolve2);
    }

    public DependencyFactoryB(int i) {
        super(i);
    }
}
