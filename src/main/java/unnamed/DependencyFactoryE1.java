package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for StationDataCollector, built from DeviceLocationRepository and the station data source.
 */
public final class DependencyFactoryE1 extends Lambda implements BinaryFunction {
    /**
     * Shared stateless instance. The 2 matches the two arguments invoke receives.
     */
    public static final DependencyFactoryE1 INSTANCE = new DependencyFactoryE1(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        // Fails fast on a null scope or parameter holder.
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // DeviceLocationRepository is passed first, matching the constructor's order. A lookup throws if its
        // binding is missing.
        DeviceLocationRepository resolve = (DeviceLocationRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(DeviceLocationRepository.class), null, null);
        StationLocatorRepository resolve2 = (StationLocatorRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(StationLocatorRepository.class), null, null);
        return new StationDataCollector(resolve, resolve2);
    }

    public DependencyFactoryE1(int i) {
        super(i);
    }
}
