package unnamed

import com.telnono.fireblade.presentation.analytics.OffersAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Only the scope is used: the analytics host and the EV configuration toggle are resolved from it.
 */
object OffersAnalyticsFactory : Function2<Scope, ParametersHolder, OffersAnalytics> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OffersAnalytics = OffersAnalytics(p1.get(), p1.get())
}
