/*
 * Builds a new CarWashAnalyticsTracker from one scope dependency and ignores the parameters.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val analyticsBoundFactory = { scope: Scope, params: ParametersHolder ->
    CarWashAnalyticsTracker(scope.get())
}
