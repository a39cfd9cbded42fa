package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Ignores parameters; resolves its only dependency from the scope.
 */
object SingleDependencyControllerFactory : Function2<Scope, ParametersHolder, LoyaltyAnalyticsTracker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LoyaltyAnalyticsTracker {
        return LoyaltyAnalyticsTracker(p1.get())
    }
}
