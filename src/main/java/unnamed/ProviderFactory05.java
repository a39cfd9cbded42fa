package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless factory for AccountSyncer; every call builds a new instance.
 */
public final class ProviderFactory05 extends Lambda implements BinaryFunction {

    public static final ProviderFactory05 INSTANCE = new ProviderFactory05(2);

    public ProviderFactory05(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // Three lookups run in constructor order: ContactRepository, ItemRepository, then
        // ApiService. If any lookup throws, nothing is built and the error reaches the caller.
        return new AccountSyncer((ContactRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ContactRepository.class), null, null),
                (ItemRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ItemRepository.class), null, null),
                (ApiService) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ApiService.class), null, null));
    }
}
