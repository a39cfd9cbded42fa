/*
 * Koin factory function that builds a SecurityAnalyticsTracker, resolving both constructor
 * arguments from the scope by their parameter types; the passed parameters go unused.
 */
package unnamed

import com.telnono.fireblade.presentation.analytics.SecurityAnalyticsTracker
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AnalyticsFactory : Function2<Scope, ParametersHolder, SecurityAnalyticsTracker> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): SecurityAnalyticsTracker {
        return parametersHolder.let {
            SecurityAnalyticsTracker(
                scope.get(),
                scope.get()
            )
        }
    }
}
