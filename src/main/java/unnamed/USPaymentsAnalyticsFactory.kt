/*
 * Creates USPaymentsAnalytics from two scope dependencies, each resolved by the type of its named
 * constructor parameter; it takes no definition parameters.
 */
package unnamed

import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object USPaymentsAnalyticsFactory : Function2<Scope, ParametersHolder, USPaymentsAnalytics> {
    override fun invoke(scope: Scope, params: ParametersHolder): USPaymentsAnalytics {
        return USPaymentsAnalytics(
            navigationHost = scope.get(),
            remoteConfig = scope.get()
        )
    }
}
