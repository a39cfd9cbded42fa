/*
 * Builds a PaymentTokenRepository from the ContactRepository and ItemRepository bindings of the
 * calling scope, new per invoke.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryD extends Lambda implements BinaryFunction {
    /**
     * Stateless shared instance; 2 is the lambda arity.
     */
    public static final DependencyFactoryD INSTANCE = new DependencyFactoryD(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        // The casts and checks fail fast on a wrong or null scope before any lookup runs.
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        ContactRepository resolve = (ContactRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ContactRepository.class), null, null);
        ItemRepository resolve2 = (ItemRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ItemRepository.class), null, null);

        // Passes the contact repository first and the item repository second, in the order they
        // were resolved.
        return new PaymentTokenRepository(resolve, resolve2);
    }

    public DependencyFactoryD(int i) {
        super(i);
    }
}
