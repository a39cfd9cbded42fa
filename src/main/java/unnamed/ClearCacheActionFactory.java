/*
 * Creates a ClearCacheAction from a Koin scope by resolving its one PreferencesRepository
 * dependency. The lookup key is built by ServiceLoaderHolder.instance.forClass and passed to
 * Scope.get with no qualifier and no parameters.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class ClearCacheActionFactory extends Lambda implements BinaryFunction {

    public static final ClearCacheActionFactory INSTANCE = new ClearCacheActionFactory(2);

    public ClearCacheActionFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // A receiver that is not a Scope throws ClassCastException at this cast.
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        // Both arguments are checked by name before the lookup runs.
        Preconditions3.checkNotNullParameter(factory, "$this$factory");
        Preconditions3.checkNotNullParameter(it, "it");
        // The single dependency is PreferencesRepository. The params argument goes unused after its
        // check.
        return new ClearCacheAction(
                (PreferencesRepository) factory.get(ServiceLoaderHolder.instance.forClass(PreferencesRepository.class), null, null));
    }
}
