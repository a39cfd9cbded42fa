package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Only the scope is used: the analytics host is resolved from it.
 */
object EvAnalyticsTrackerFactory : Function2<Scope, ParametersHolder, EvAnalyticsTracker> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EvAnalyticsTracker = EvAnalyticsTracker(scope.get())
}
