package unnamed

import com.telnono.fireblade.presentation.analytics.SecurityAnalyticsTracker

/**
 * Builds a SecurityAnalyticsTracker whose two dependencies are both resolved from the scope.
 */
object AnalyticsFactory : Function2<FactoryScope, ParametersHolder, SecurityAnalyticsTracker> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): SecurityAnalyticsTracker {
        // Passed parameters are ignored; each argument is resolved by its constructor type.
        return parametersHolder.let {
            SecurityAnalyticsTracker(
                scope.get(),
                scope.get()
            )
        }
    }
}
