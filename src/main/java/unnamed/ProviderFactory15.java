/*
 * Builds a new StationCache on every invoke call from the EvStationRepository resolved out of the
 * supplied Koin scope by class alone.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory15 extends Lambda implements BinaryFunction {

    public static final ProviderFactory15 INSTANCE = new ProviderFactory15(2);

    public ProviderFactory15(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // Scope.get gets a null qualifier and null parameters, and its result is cast; a lookup
        // failure propagates and no StationCache is created.
        return new StationCache((EvStationRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(EvStationRepository.class), null, null));
    }
}
