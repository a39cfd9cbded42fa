package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless factory for AirmilesSyncTask; every call builds a new instance.
 */
public final class ProviderFactory21 extends Lambda implements BinaryFunction {

    public static final ProviderFactory21 INSTANCE = new ProviderFactory21(2);

    public ProviderFactory21(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // Three lookups run in constructor order: AirmilesTokenRepository, ContactRepository, then
        // LoyaltyApi. All use no qualifier and no parameters, and any failing lookup aborts
        // construction before the task exists.
        return new AirmilesSyncTask((AirmilesTokenRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(AirmilesTokenRepository.class), null, null),
                (ContactRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ContactRepository.class), null, null),
                (LoyaltyApi) $this$factory.get(ServiceLoaderHolder.instance.toKClass(LoyaltyApi.class), null, null));
    }
}
