/*
 * Builds a new PreferenceObserver on every invoke call from the PreferenceStore resolved out of
 * the supplied Koin scope by class alone.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory20 extends Lambda implements BinaryFunction {

    public static final ProviderFactory20 INSTANCE = new ProviderFactory20(2);

    public ProviderFactory20(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // toKClass turns the Java class into the Kotlin class that Scope.get takes; the qualifier
        // and the parameters are both null.
        return new PreferenceObserver((PreferenceStore) $this$factory.get(ServiceLoaderHolder.instance.toKClass(PreferenceStore.class), null, null));
    }
}
