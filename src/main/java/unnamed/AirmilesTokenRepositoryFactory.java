/*
 * Definition lambda of arity two that builds an AirmilesTokenRepositoryImpl from collaborators
 * taken out of the given scope. The parameters holder is checked but not otherwise used, and each
 * invoke returns a new repository.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class AirmilesTokenRepositoryFactory extends Lambda implements Function22 {

    public static final AirmilesTokenRepositoryFactory INSTANCE = new AirmilesTokenRepositoryFactory(2);

    public AirmilesTokenRepositoryFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope factoryScope = (Scope) o;
        ParametersHolder factoryParams = (ParametersHolder) o1;
        Preconditions3.checkNotNullParameter(factoryScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        // Lookups run in constructor order: api, presenter contract, token data source, then
        // memory cache. Each uses no qualifier and no parameters, and reordering them would feed
        // the wrong constructor slots.
        return new AirmilesTokenRepositoryImpl((AirmilesApi) factoryScope.get(ServiceLoaderHolder.instance.toKClass(AirmilesApi.class), null, null), (PresenterContract) factoryScope.get(ServiceLoaderHolder.instance.toKClass(PresenterContract.class), null, null), (AirmilesTokenDataSource) factoryScope.get(ServiceLoaderHolder.instance.toKClass(AirmilesTokenDataSource.class), null, null), (AirmilesTokenCache) factoryScope.get(ServiceLoaderHolder.instance.toKClass(AirmilesTokenCache.class), null, null));
    }
}
