/*
 * Builds a new ValueEmitter on every invoke call, passing it the PreferencesRepository resolved
 * from the supplied Koin scope.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory27 extends Lambda implements BinaryFunction {

    /**
     * The class has no instance fields, so this one instance is reused for every call; arity 2
     * tells Lambda that invoke takes a scope and parameters.
     */
    public static final ProviderFactory27 INSTANCE = new ProviderFactory27(2);

    public ProviderFactory27(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // PreferencesRepository is looked up in the given scope by class alone, with no qualifier and no
        // parameters.
        return new ValueEmitter((PreferencesRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(PreferencesRepository.class), null, null));
    }
}
