/*
 * Builds a BeaconsCarWashRepository for Koin from the calling scope: it checks that the scope and
 * the parameters are non-null, ignores the parameters, and resolves the repository's cache and
 * data source.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ProfileRemoteSourceFactory extends Lambda implements BinaryFunction {
    public static final ProfileRemoteSourceFactory INSTANCE = new ProfileRemoteSourceFactory(2);

    @Override
    public final Object invoke(Object first, Object second) {
        Scope koinScope = (Scope)first;
        ParametersHolder params = (ParametersHolder)second;
        Preconditions3.checkNotNull(koinScope, "$this$factory");
        Preconditions3.checkNotNull(params, "it");
        // The cache is resolved before the data source, so a missing cache definition fails before
        // the data source is looked up.
        CarWashCache carWashCache = (CarWashCache)koinScope.get(
                Reflection.getOrCreateKotlinClass(CarWashCache.class),
                null,
                null);
        // The repository that this definition binds to ProfileRemoteSource is BeaconsCarWashRepository (the data
        // source first, then the cache); BeaconCarWashRepository is the use case of that name.
        return new BeaconsCarWashRepository(
                (BeaconCarWashDataSource)koinScope.get(
                        Reflection.getOrCreateKotlinClass(BeaconCarWashDataSource.class),
                        null,
                        null),
                carWashCache
        );
    }

    /**
     * The shared INSTANCE passes arity 2, for the scope and the parameters.
     */
    public ProfileRemoteSourceFactory(int arity) {
        super(arity);
    }
}
