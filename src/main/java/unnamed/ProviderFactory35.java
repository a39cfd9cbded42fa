package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless factory for SetFlagAction; a new action is built on every call.
 */
public final class ProviderFactory35 extends Lambda implements BinaryFunction {

    public static final ProviderFactory35 INSTANCE = new ProviderFactory35(2);

    public ProviderFactory35(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // AirmilesTokenRepository is looked up in the given scope by class alone; params is
        // null-checked but otherwise ignored.
        return new SetFlagAction((AirmilesTokenRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(AirmilesTokenRepository.class), null, null));
    }
}
