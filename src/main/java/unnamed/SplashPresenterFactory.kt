package unnamed

import android.content.Context

/**
 * Produces a ProviderState; the passed Context must implement SplashView.
 */
object SplashPresenterFactory : Function2<FactoryScope, ParametersHolder, ProviderState> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): ProviderState {
        // DeepLinkResolver is created fresh here; the splash analytics is the SIM card view's
        // tracker (SplashScreenPresenter).
        return parametersHolder.let { (activity: Context) ->
            ProviderState(
                activity as SplashView,
                scope.get<SimCardCheckInteractor>(),
                DeepLinkResolver(
                ),
                scope.get<SimCardView>(),
                SplashNavigator(
                    activity
                ),
                scope.get<SendPushesEpsilonEventUseCase>(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.inject()
            )
        }
    }
}
