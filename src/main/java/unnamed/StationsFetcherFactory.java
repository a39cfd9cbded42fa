package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory lambda that builds a new StationsFetcher on each resolution (declared nowhere in the sources; written
 * from ModuleDefinition, which names it for StationsFetcher, and the fetcher's constructor: the stations source, the
 * device location and the car wash back end, each from the same scope).
 */
public final class StationsFetcherFactory extends Lambda implements Function2 {
    public static final StationsFetcherFactory INSTANCE = new StationsFetcherFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        StationLocatorRepository stations = (StationLocatorRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(StationLocatorRepository.class), null, null);
        DeviceLocationRepository location = (DeviceLocationRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(DeviceLocationRepository.class), null, null);
        ProfileRemoteSource carWash = (ProfileRemoteSource) $this$factory.get(Reflection.getOrCreateKotlinClass(ProfileRemoteSource.class), null, null);
        return new StationsFetcher(stations, location, carWash);
    }

    public StationsFetcherFactory(int arity) {
        super(arity);
    }
}
