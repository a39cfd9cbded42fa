/*
 * Builds a ProfileLoader for Koin from the calling scope. Its shared instance, with arity 2, takes
 * the scope and the parameters holder and checks that both are non-null. It then looks up the
 * loader's two dependencies. The parameters are checked but never read.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoaderFactory extends Lambda implements BinaryFunction {

    /**
     * Arity 2 matches invoke's two arguments, the scope and the parameters.
     */
    public static final ProfileLoaderFactory INSTANCE = new ProfileLoaderFactory(2);

    public ProfileLoaderFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ContactRepository is resolved before ApiService, in constructor order; each unqualified
        // lookup runs on every call.
        return new ProfileLoader((ContactRepository) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ContactRepository.class), null, null), (ApiService) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
