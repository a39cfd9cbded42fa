/*
 * Builds a StationSearchRepository from three scope bindings, EvStationRepository,
 * StationLocatorRepository and DeviceLocationRepository, and returns a new instance per invoke.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryA1 extends Lambda implements BinaryFunction {
    /**
     * Single shared instance; arity 2 matches invoke's scope and parameters arguments.
     */
    public static final DependencyFactoryA1 INSTANCE = new DependencyFactoryA1(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        // The casts throw ClassCastException if the caller passes anything but a Scope and a
        // ParametersHolder.
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        // The holder is checked for null only; no parameter from it reaches the constructor.
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Lookup order matches the constructor's parameter order: station repository, station
        // source, then DeviceLocationRepository.
        EvStationRepository resolve = (EvStationRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(EvStationRepository.class), null, null);
        StationLocatorRepository resolve2 = (StationLocatorRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(StationLocatorRepository.class), null, null);
        // A missing binding makes Scope.get throw, so no repository is built.
        DeviceLocationRepository resolve3 = (DeviceLocationRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(DeviceLocationRepository.class), null, null);

        return new StationSearchRepository(resolve, resolve2, resolve3);
    }

    public DependencyFactoryA1(int i) {
        super(i);
    }
}
