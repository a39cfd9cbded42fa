/*
 * Builds a LoyaltyAnalyticsTracker but declares the result as LoyaltyAnalytics, so this definition
 * is resolved by that type.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleDependencyPresenterFactory : Function2<Scope, ParametersHolder, LoyaltyAnalytics> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoyaltyAnalytics {
        return LoyaltyAnalyticsTracker(scope.get())
    }
}
