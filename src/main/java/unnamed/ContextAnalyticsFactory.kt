/*
 * Builds a FeedbackAnalyticsTracker from one scope dependency and leaves the parameters unused.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val contextAnalyticsFactory = { scope: Scope, params: ParametersHolder ->
    FeedbackAnalyticsTracker(
        scope.get(),
    )
}
