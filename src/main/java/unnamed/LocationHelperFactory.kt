package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Factory for a no-arg class — ignores params and scope, just returns a new instance.
object LocationHelperFactory : BinaryFunction<Scope, ParametersHolder, LocationHelper> {
    /**
     * Scope and parameters are both ignored, so every call yields a new LocationHelper.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): LocationHelper {
        return LocationHelper()
    }
}
