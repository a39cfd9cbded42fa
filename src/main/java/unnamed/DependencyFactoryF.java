/*
 * Builds an ItemLookupFlow from the ContactRepository and ItemRepository bindings of the calling
 * scope, returning a new flow object per invoke.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryF extends Lambda implements BinaryFunction {
    /**
     * One shared instance; 2 is the arity.
     */
    public static final DependencyFactoryF INSTANCE = new DependencyFactoryF(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // No qualifier and no parameters are given, so the default binding of each type is used;
        // if this lookup throws, the second never runs.
        ContactRepository resolve = (ContactRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ContactRepository.class), null, null);
        ItemRepository resolve2 = (ItemRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ItemRepository.class), null, null);

        return new ItemLookupFlow(resolve, resolve2);
    }

    public DependencyFactoryF(int i) {
        super(i);
    }
}
