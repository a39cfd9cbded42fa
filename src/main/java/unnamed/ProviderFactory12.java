/*
 * Builds a new QueryFlow on every invoke call from the PreferenceStore resolved out of the
 * supplied Koin scope by class alone.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory12 extends Lambda implements BinaryFunction {

    public static final ProviderFactory12 INSTANCE = new ProviderFactory12(2);

    public ProviderFactory12(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // Casting comes before the checks: a wrong type throws ClassCastException, while a null
        // argument passes the cast and is then handed to Preconditions3.checkNotNull.
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        return new QueryFlow((PreferenceStore) $this$factory.get(ServiceLoaderHolder.instance.toKClass(PreferenceStore.class), null, null));
    }
}
