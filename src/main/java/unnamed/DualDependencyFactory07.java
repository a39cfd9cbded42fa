/*
 * Builds a BeaconCarWashCommonRefC on each invoke by resolving a ContactRepository and an
 * ItemRepository from the supplied Scope and passing them to its constructor. INSTANCE is the one
 * shared object, and since the class holds no other fields, calls do not affect each other.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DualDependencyFactory07 extends Lambda implements BinaryFunction {

    /**
     * The 2 given to Lambda is the arity of the two-argument invoke.
     */
    public static final DualDependencyFactory07 INSTANCE = new DualDependencyFactory07(2);

    public DualDependencyFactory07(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        // Fails with an exception naming the parameter when the scope is null, before any
        // repository lookup.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ContactRepository is resolved before ItemRepository, matching constructor order; both
        // lookups are unqualified and take no parameters.
        return new BeaconCarWashCommonRefC((ContactRepository) scope2.get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(ContactRepository.class), null), (ItemRepository) scope2.get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(ItemRepository.class), null));
    }
}
