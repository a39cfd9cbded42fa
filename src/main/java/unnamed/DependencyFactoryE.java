/*
 * Builds a LoginTokenCollector from the ContactRepository and ItemRepository bindings of the
 * calling scope, new on each invoke.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryE extends Lambda implements BinaryFunction {
    /**
     * Stateless, so one shared instance; 2 is the arity.
     */
    public static final DependencyFactoryE INSTANCE = new DependencyFactoryE(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        // Only null-checked; the collector is built from scope bindings alone.
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        ContactRepository resolve = (ContactRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ContactRepository.class), null, null);
        ItemRepository resolve2 = (ItemRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ItemRepository.class), null, null);

        // Contact repository first, item repository second, in the order they were resolved.
        return new LoginTokenCollector(resolve, resolve2);
    }

    public DependencyFactoryE(int i) {
        super(i);
    }
}
