/*
 * Builds a ContinuityOfferUseCase for a Koin factory definition. It is invoked with the scope and
 * the parameter holder, ignores the parameters, and pulls both dependencies from the scope.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContinuityOfferUseCaseFactory extends Lambda implements BinaryFunction {

    /**
     * One stateless instance serves every call; the arity of 2 matches invoke's two arguments.
     */
    public static final ContinuityOfferUseCaseFactory INSTANCE = new ContinuityOfferUseCaseFactory(2);

    public ContinuityOfferUseCaseFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        // A null scope or holder throws here, before any lookup runs.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ContactRepository is resolved before ApiService, matching constructor order; both lookups
        // are unqualified and take no parameters.
        return new ContinuityOfferUseCase((ContactRepository) scope2.get(ServiceLoaderHolder.instance.forClass(ContactRepository.class), null, null), (ApiService) scope2.get(ServiceLoaderHolder.instance.forClass(ApiService.class), null, null));
    }
}
