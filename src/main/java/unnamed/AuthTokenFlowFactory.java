package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless factory for AuthTokenFlow; every call builds a new instance.
 */
public final class AuthTokenFlowFactory extends Lambda implements BinaryFunction {

    public static final AuthTokenFlowFactory INSTANCE = new AuthTokenFlowFactory(2);

    public AuthTokenFlowFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // ContactRepository is resolved before ItemRepository, matching constructor order. Both
        // lookups use no qualifier and no parameters; the params argument is only null-checked.
        return new AuthTokenFlow((ContactRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ContactRepository.class), null, null),
                (ItemRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ItemRepository.class), null, null));
    }
}
