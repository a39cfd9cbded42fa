/*
 * Builds an EvStationObserver around the EvStationRepository bound in the calling scope.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryB1 extends Lambda implements BinaryFunction {
    /**
     * One shared instance; the 2 is the arity of invoke.
     */
    public static final DependencyFactoryB1 INSTANCE = new DependencyFactoryB1(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        // The parameters holder is only null-checked; nothing from it is used.
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // A new observer is made per call, and the lookup throws if EvStationRepository has no
        // binding.
        return new EvStationObserver((EvStationRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(EvStationRepository.class), null, null));
    }

    public DependencyFactoryB1(int i) {
        super(i);
    }
}
