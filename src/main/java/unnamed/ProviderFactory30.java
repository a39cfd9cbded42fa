package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless factory for AirmilesSettingsSync; every call builds a new instance.
 */
public final class ProviderFactory30 extends Lambda implements BinaryFunction {

    public static final ProviderFactory30 INSTANCE = new ProviderFactory30(2);

    public ProviderFactory30(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // AirmilesTokenRepository is resolved before PreferencesRepository, matching constructor order.
        // Both lookups use no qualifier and no parameters, and a failed lookup aborts
        // construction.
        return new AirmilesSettingsSync((AirmilesTokenRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(AirmilesTokenRepository.class), null, null),
                (PreferencesRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(PreferencesRepository.class), null, null));
    }
}
