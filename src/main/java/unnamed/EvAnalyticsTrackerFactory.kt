package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Only the scope is used: the analytics host is resolved from it.
 */
object EvAnalyticsTrackerFactory : Function2<Scope, ParametersHolder, EvAnalyticsTracker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EvAnalyticsTracker = EvAnalyticsTracker(p1.get())
}
