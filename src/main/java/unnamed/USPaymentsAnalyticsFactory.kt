package unnamed

import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Needs no parameters; both dependencies come from the scope.
 */
object USPaymentsAnalyticsFactory : Function2<Scope, ParametersHolder, USPaymentsAnalytics> {
    override fun invoke(p1: Scope, p2: ParametersHolder): USPaymentsAnalytics {
        return USPaymentsAnalytics(
            navigationHost = p1.get(),
            remoteConfig = p1.get()
        )
    }
}
