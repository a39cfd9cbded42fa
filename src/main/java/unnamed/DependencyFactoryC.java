/*
 * Builds a PaymentSetupUseCase from three scope bindings, ContactRepository, ItemRepository and
 * BuildConfigProvider, returning a new object on each invoke.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryC extends Lambda implements BinaryFunction {
    /**
     * Stateless shared instance; 2 is the lambda arity.
     */
    public static final DependencyFactoryC INSTANCE = new DependencyFactoryC(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Each get uses a null qualifier and null parameters, so the default binding for the type
        // is taken.
        ContactRepository resolve = (ContactRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ContactRepository.class), null, null);
        ItemRepository resolve2 = (ItemRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ItemRepository.class), null, null);
        BuildConfigProvider resolve3 = (BuildConfigProvider) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(BuildConfigProvider.class), null, null);

        // Arguments go in the order of the three lookups: contact, item, build config.
        return new PaymentSetupUseCase(resolve, resolve2, resolve3);
    }

    public DependencyFactoryC(int i) {
        super(i);
    }
}
