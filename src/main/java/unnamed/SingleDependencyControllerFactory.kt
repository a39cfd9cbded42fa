/*
 * Creates a LoyaltyAnalyticsTracker whose single constructor argument is resolved from the Koin
 * scope by its expected type; parameters are ignored.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleDependencyControllerFactory : Function2<Scope, ParametersHolder, LoyaltyAnalyticsTracker> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoyaltyAnalyticsTracker {
        return LoyaltyAnalyticsTracker(scope.get())
    }
}
