/*
 * Shared two-argument factory lambda for Koin that null-checks its scope and parameters and
 * returns a new RemoteOfferBankRepository built on an OfferRepository resolved from that scope.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfferBankRepositoryFactory extends Lambda implements BinaryFunction {
    public static final OfferBankRepositoryFactory INSTANCE = new OfferBankRepositoryFactory(2);

    /**
     * The arity passed to the Lambda base must stay 2 to match invoke's two arguments.
     */
    public OfferBankRepositoryFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope factory = (Scope) o;
        ParametersHolder it2 = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Builds a new RemoteOfferBankRepository per request, getting OfferRepository from
        // the same scope.
        return new RemoteOfferBankRepository((OfferRepository) factory.get(ServiceLoaderHolder.instance.find(OfferRepository.class), null, null));
    }
}
