/*
 * A Koin factory that builds a new SsoLinkWorker on each call, taking both of its dependencies
 * from the scope it is invoked on.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class SsoLinkWorkerFactory extends Lambda implements BinaryFunction {

    /**
     * One shared instance; arity 2 matches invoke's scope and parameters arguments.
     */
    public static final SsoLinkWorkerFactory INSTANCE = new SsoLinkWorkerFactory(2);

    public SsoLinkWorkerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        // Both arguments are null-checked before use, with the Kotlin receiver names as labels.
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // LoyaltyApi is resolved before ContactRepository, matching constructor order. Both lookups
        // use no qualifier and no parameters; params is only null-checked.
        return new SsoLinkWorker((LoyaltyApi) $this$factory.get(ServiceLoaderHolder.instance.toKClass(LoyaltyApi.class), null, null),
                (ContactRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ContactRepository.class), null, null));
    }
}
