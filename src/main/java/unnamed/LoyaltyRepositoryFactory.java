/*
 * Builds a new LoyaltyRepository each time the Koin factory definition is asked for one, taking
 * its API, content store, cache and link listener from the requesting scope.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyRepositoryFactory
extends Lambda implements BinaryFunction {

    /**
     * Shared instance; the 2 is the function's arity, matching invoke's scope and parameters.
     */
    public static final LoyaltyRepositoryFactory INSTANCE = new LoyaltyRepositoryFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope KoinScope = (Scope) p1;
        ParametersHolder factoryParams = (ParametersHolder) p2;
        Preconditions3.checkNotNullParameter(KoinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        // Each dependency is resolved by class with no qualifier and no parameters; the factory
        // parameters are checked but not passed on.
        return new LoyaltyRepository(
                (AisLoyaltyApi) KoinScope.get(ServiceLoaderHolder.INSTANCE.kotlinClass(AisLoyaltyApi.class), null, null),
                (ContentStore) KoinScope.get(ServiceLoaderHolder.INSTANCE.kotlinClass(ContentStore.class), null, null),
                (LoyaltyCache) KoinScope.get(ServiceLoaderHolder.INSTANCE.kotlinClass(LoyaltyCache.class), null, null),
                (AirMilesLinkListener) KoinScope.get(ServiceLoaderHolder.INSTANCE.kotlinClass(AirMilesLinkListener.class), null, null));
    }

    public LoyaltyRepositoryFactory(int n) {
        super(n);
    }

}
