/*
 * Builds an EvStationCollector from the EvStationRepository binding of the calling scope; one new
 * collector per invoke.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryC1 extends Lambda implements BinaryFunction {
    /**
     * Shared single instance; arity 2 matches invoke.
     */
    public static final DependencyFactoryC1 INSTANCE = new DependencyFactoryC1(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        // Only null-checked; the collector takes no call parameters.
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Scope.get throws if no EvStationRepository is bound, so nothing is built.
        return new EvStationCollector((EvStationRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(EvStationRepository.class), null, null));
    }

    public DependencyFactoryC1(int i) {
        super(i);
    }
}
