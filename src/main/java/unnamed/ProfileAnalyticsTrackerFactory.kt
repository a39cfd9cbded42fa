package unnamed

import com.telnono.fireblade.presentation.analytics.ProfileAnalyticsTracker

/**
 * Builds a ProfileAnalyticsTracker whose two constructor dependencies are both resolved from the
 * scope.
 */
object ProfileAnalyticsTrackerFactory : Function2<FactoryScope, ParametersHolder, ProfileAnalyticsTracker> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): ProfileAnalyticsTracker {
        // Ignores any passed parameters; both arguments are resolved by their constructor types.
        return parametersHolder.let {
            ProfileAnalyticsTracker(
                scope.get(),
                scope.get()
            )
        }
    }
}
