/*
 * Builds a new PreferenceHolder on every invoke call from the PreferenceStore that the supplied
 * Koin scope resolves by class alone.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory04 extends Lambda implements BinaryFunction {

    /**
     * The class has no instance fields, so this single instance serves every call; the arity 2
     * given to Lambda matches invoke's two arguments.
     */
    public static final ProviderFactory04 INSTANCE = new ProviderFactory04(2);

    public ProviderFactory04(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        return new PreferenceHolder((PreferenceStore) $this$factory.get(ServiceLoaderHolder.instance.toKClass(PreferenceStore.class), null, null));
    }
}
