/*
 * Builds a ProfileAnalyticsTracker from two scope dependencies in constructor order and ignores
 * the parameters.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val profileSettingsFactory = { scope: Scope, params: ParametersHolder ->
    ProfileAnalyticsTracker(
        scope.get(),
        scope.get(),
    )
}
