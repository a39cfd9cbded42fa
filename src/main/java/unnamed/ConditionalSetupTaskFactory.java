/*
 * Koin factory definition that builds a ConditionalSetupTask around the AirmilesTokenRepository
 * found in the calling scope; the parameters are checked but not read.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ConditionalSetupTaskFactory extends Lambda implements BinaryFunction {

    /**
     * Arity 2 matches the (scope, parameters) pair that Koin hands a factory.
     */
    public static final ConditionalSetupTaskFactory INSTANCE = new ConditionalSetupTaskFactory(2);

    public ConditionalSetupTaskFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        // Both checks throw before any lookup when Koin passes null.
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        return new ConditionalSetupTask((AirmilesTokenRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(AirmilesTokenRepository.class), null, null));
    }
}
