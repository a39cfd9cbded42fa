/*
 * Builds a new EvStationCache on every invoke call from the EvStationRepository resolved out of
 * the supplied Koin scope by class alone.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory37 extends Lambda implements BinaryFunction {

    public static final ProviderFactory37 INSTANCE = new ProviderFactory37(2);

    public ProviderFactory37(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // toKClass supplies the Kotlin class that Scope.get keys on; a failing lookup propagates
        // and no cache is created.
        return new EvStationCache((EvStationRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(EvStationRepository.class), null, null));
    }
}
