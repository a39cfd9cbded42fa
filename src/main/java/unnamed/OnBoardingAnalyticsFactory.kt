package unnamed

import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Only the scope is used: the analytics host and the EV configuration toggle are resolved from it.
 */
object OnBoardingAnalyticsFactory : Function2<Scope, ParametersHolder, OnBoardingAnalytics> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OnBoardingAnalytics = OnBoardingAnalytics(p1.get(), p1.get())
}
