package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition that builds an OfferPagingUseCase from its two dependencies, resolved
 * from the scope. Arity 2 matches the scope and the parameters holder it receives.
 */
public final class OfferPagingUseCaseFactory extends Lambda implements BinaryFunction {

    /**
     * A single shared instance, because the definition holds no state and each invoke builds a new
     * use case.
     */
    public static final OfferPagingUseCaseFactory INSTANCE = new OfferPagingUseCaseFactory(2);

    public OfferPagingUseCaseFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        // The casts above throw ClassCastException if Koin passes anything other than a Scope and
        // a ParametersHolder.
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // OfferFetcher is resolved before DeviceLocationRepository, matching constructor order. Both lookups
        // use no qualifier and no parameters; params is only null-checked.
        return new OfferPagingUseCase((OfferFetcher) $this$factory.get(ServiceLoaderHolder.instance.toKClass(OfferFetcher.class), null, null),
                (DeviceLocationRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(DeviceLocationRepository.class), null, null));
    }
}
