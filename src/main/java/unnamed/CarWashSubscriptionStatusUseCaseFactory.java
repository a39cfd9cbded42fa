/*
 * A Koin factory definition that builds a new CarWashSubscriptionStatusUseCase each time it is
 * invoked with the resolving scope and the call's parameters. invoke casts its two arguments to
 * Scope and ParametersHolder and rejects null for either. It then pulls ContactRepository and
 * ItemRepository from the scope with no qualifier and no parameters.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class CarWashSubscriptionStatusUseCaseFactory extends Lambda implements BinaryFunction {

    /**
     * Arity 2 matches invoke's two arguments. The single shared instance carries no state.
     */
    public static final CarWashSubscriptionStatusUseCaseFactory INSTANCE = new CarWashSubscriptionStatusUseCaseFactory(2);

    public CarWashSubscriptionStatusUseCaseFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // Dependencies are resolved left to right, ContactRepository before ItemRepository,
        // matching constructor order; the params argument is null-checked but not otherwise used.
        return new CarWashSubscriptionStatusUseCase((ContactRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ContactRepository.class), null, null),
                (ItemRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ItemRepository.class), null, null));
    }
}
