/*
 * Builds SSOAnalytics with its navigation host resolved from the scope; no parameter is read, so
 * none need be passed.
 */
package unnamed

import com.telnono.fireblade.presentation.analytics.SSOAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SsoAnalyticsFactory : Function2<Scope, ParametersHolder, SSOAnalytics> {
 override fun invoke(scope: Scope, params: ParametersHolder): SSOAnalytics = SSOAnalytics(
  navigationHost = scope.get(),
 )
}
