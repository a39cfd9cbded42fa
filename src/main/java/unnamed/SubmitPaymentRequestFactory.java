/*
 * Koin factory function. Given the scope and parameters, it checks that both are non-null. It then
 * looks up a ContactRepository, an ItemRepository and a ProfileRemoteSource in the scope and
 * builds a new SubmitPaymentRequest from them on each call.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class SubmitPaymentRequestFactory extends Lambda implements BinaryFunction {
    public static final SubmitPaymentRequestFactory INSTANCE = new SubmitPaymentRequestFactory(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Each lookup passes forClass of the wanted class to the scope's get, with no qualifier
        // and no parameters.
        ContactRepository resolve = (ContactRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ContactRepository.class), null, null);
        ItemRepository resolve2 = (ItemRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ItemRepository.class), null, null);
        ProfileRemoteSource resolve3 = (ProfileRemoteSource) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ProfileRemoteSource.class), null, null);

        // Arguments go in lookup order: contacts, items, then the profile source.
        return new SubmitPaymentRequest(resolve, resolve2, resolve3);
    }

    public SubmitPaymentRequestFactory(int arity) {
        super(arity);
    }
}
