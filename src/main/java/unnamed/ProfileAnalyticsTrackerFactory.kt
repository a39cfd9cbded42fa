/*
 * Each call builds a new ProfileAnalyticsTracker from two scope lookups; the factory parameters
 * are not read.
 */
package unnamed

import com.telnono.fireblade.presentation.analytics.ProfileAnalyticsTracker
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ProfileAnalyticsTrackerFactory : Function2<Scope, ParametersHolder, ProfileAnalyticsTracker> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileAnalyticsTracker {
        return parametersHolder.let {
            // Both gets resolve by the constructor's parameter types.
            ProfileAnalyticsTracker(
                scope.get(),
                scope.get()
            )
        }
    }
}
