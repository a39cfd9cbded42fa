/*
 * A Koin definition function that makes an OfferSearchRepository: invoke takes the resolving scope
 * and the factory's parameters, checks both and returns a new repository on each call without
 * using either.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class OfferSearchRepositoryFactory
extends Lambda
implements BinaryFunction {
    /**
     * Shared instance; the arity of 2 matches invoke's receiver and argument.
     */
    public static final OfferSearchRepositoryFactory INSTANCE = new OfferSearchRepositoryFactory(2);

    public OfferSearchRepositoryFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope koinScope = (Scope)receiver;
        ParametersHolder factoryParams = (ParametersHolder)argument;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return new OfferSearchRepository();
    }
}
