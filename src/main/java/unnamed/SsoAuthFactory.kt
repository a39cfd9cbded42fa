package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The device data collector; the screen's parameters are not used.
 */
object SsoAuthFactory : Function2<Scope, ParametersHolder, SsoAuthViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SsoAuthViewModel = KountDataCollector()
}
