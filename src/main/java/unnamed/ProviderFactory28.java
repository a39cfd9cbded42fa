package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless factory for AuthCleanup; a new instance is built on every call.
 */
public final class ProviderFactory28 extends Lambda implements BinaryFunction {

    public static final ProviderFactory28 INSTANCE = new ProviderFactory28(2);

    public ProviderFactory28(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // ContactRepository is looked up in the given scope by class alone, with no qualifier and no
        // parameters.
        return new AuthCleanup((ContactRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ContactRepository.class), null, null));
    }
}
