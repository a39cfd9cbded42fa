/*
 * Koin factory function. Given the scope and parameters, it checks that both are non-null. It then
 * looks up an ItemRepository, a ContactRepository and a PreferenceStore in the scope and builds a
 * new SubmitPaymentUseCase on each call.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class SubmitPaymentUseCaseFactory extends Lambda implements BinaryFunction {
    public static final SubmitPaymentUseCaseFactory INSTANCE = new SubmitPaymentUseCaseFactory(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Each lookup passes forClass of the wanted class to the scope's get, with no qualifier
        // and no parameters.
        ItemRepository resolve = (ItemRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ItemRepository.class), null, null);
        ContactRepository resolve2 = (ContactRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ContactRepository.class), null, null);
        PreferenceStore resolve3 = (PreferenceStore) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(PreferenceStore.class), null, null);

        // Constructor order differs from lookup order: the ContactRepository (resolve2) goes
        // first, then the ItemRepository, then the PreferenceStore.
        return new SubmitPaymentUseCase(resolve2, resolve, resolve3);
    }

    public SubmitPaymentUseCaseFactory(int arity) {
        super(arity);
    }
}
