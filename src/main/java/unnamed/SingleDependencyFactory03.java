/*
 * Builds a VocFeatureFlow on each invoke by resolving a WalletRepository from the given Scope and
 * passing it to the constructor, so every call returns a new object. INSTANCE is the shared,
 * field-free object.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleDependencyFactory03 extends Lambda implements BinaryFunction {

    /**
     * The 2 given to Lambda is the arity of invoke.
     */
    public static final SingleDependencyFactory03 INSTANCE = new SingleDependencyFactory03(2);

    public SingleDependencyFactory03(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If the WalletRepository lookup throws, the exception propagates and no VocFeatureFlow is
        // created.
        return new VocFeatureFlow((WalletRepository) scope2.get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(WalletRepository.class), null));
    }
}
