/*
 * Koin factory body for the car wash session cache: every invocation returns a fresh
 * InMemoryCarWashCache and shares nothing with earlier ones.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link CarWashCache}: the car wash session cache.
 */
public final class CarWashCacheFactory extends Lambda implements BinaryFunction {
    /**
     * A shared instance with arity 2, for the scope and the parameters that Koin passes in.
     */
    public static final CarWashCacheFactory instance = new CarWashCacheFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return new InMemoryCarWashCache();
    }

    public CarWashCacheFactory(int arity) {
        super(arity);
    }
}
