/*
 * Builds a new AirmilesLinkTask on every invoke call from an AirmilesTokenRepository and a
 * LoyaltyApi resolved out of the supplied Koin scope.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory34 extends Lambda implements BinaryFunction {

    public static final ProviderFactory34 INSTANCE = new ProviderFactory34(2);

    public ProviderFactory34(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // The lookups run in argument order, AirmilesTokenRepository then LoyaltyApi, each with a
        // null qualifier and null parameters; if either throws, no task is built.
        return new AirmilesLinkTask((AirmilesTokenRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(AirmilesTokenRepository.class), null, null),
                (LoyaltyApi) $this$factory.get(ServiceLoaderHolder.instance.toKClass(LoyaltyApi.class), null, null));
    }
}
