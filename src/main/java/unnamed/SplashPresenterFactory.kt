package unnamed

import android.content.Context

/**
 * Produces a ProviderState; the passed Context must implement SplashViewTranslator.
 */
object SplashPresenterFactory : Function2<FactoryScope, ParametersHolder, ProviderState> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): ProviderState {
        // DeepLinkResolver is created fresh here; the scoped SplashAnalytics must be a
        // SplashAnalyticsTracker or the cast throws.
        return parametersHolder.let { (activity: Context) ->
            ProviderState(
                activity as SplashViewTranslator,
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                DeepLinkResolver(
                ),
                scope.get<SplashAnalytics>() as SplashAnalyticsTracker,
                SplashNavigator(
                    activity
                ),
                scope.get()
            )
        }
    }
}
