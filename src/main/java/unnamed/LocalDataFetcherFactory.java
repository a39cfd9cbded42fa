/*
 * Builds a LocalDataFetcher from three collaborators fetched out of the Koin scope it is given.
 * The single INSTANCE is the two-argument lambda handed to the container, and each invoke returns
 * a new fetcher. The second argument is checked but never read.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class LocalDataFetcherFactory extends Lambda implements BinaryFunction {

    /**
     * The arity of 2 matches invoke's two arguments, the scope and the parameters holder.
     */
    public static final LocalDataFetcherFactory INSTANCE = new LocalDataFetcherFactory(2);

    public LocalDataFetcherFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // The casts run before the checks, so an argument of the wrong type throws
        // ClassCastException first, while null passes the cast and reaches the check.
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // Three lookups run in constructor order: LoyaltyApi, ContactRepository, then
        // BuildConfigProvider. All use no qualifier and no parameters, and a failed lookup aborts
        // construction.
        return new LocalDataFetcher((LoyaltyApi) $this$factory.get(ServiceLoaderHolder.instance.toKClass(LoyaltyApi.class), null, null),
                (ContactRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ContactRepository.class), null, null),
                (BuildConfigProvider) $this$factory.get(ServiceLoaderHolder.instance.toKClass(BuildConfigProvider.class), null, null));
    }
}
