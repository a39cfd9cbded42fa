package unnamed

import android.content.Context
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Produces a ProviderState; the passed Context must implement SplashView.
 */
object SplashPresenterFactory : Function2<Scope, ParametersHolder, ProviderState> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProviderState {
        // DeepLinkResolver is created fresh here; the splash analytics is the SIM card view's
        // tracker (SplashScreenPresenter). The navigator (SplashNavigator, a ScreenNavigator, so it
        // waits on NavigationResolver) is looked up on the activity: ScreensModule defines it.
        return parametersHolder.let { (activity: Context) ->
            ProviderState(
                activity as SplashView,
                scope.get<SimCardCheckInteractor>(),
                DeepLinkResolver(
                ),
                scope.get<SimCardView>(),
                scope.get<SplashNavigation> { parametersOf(activity) },
                scope.get<SendPushesEpsilonEventUseCase>(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.inject()
            )
        }
    }
}
