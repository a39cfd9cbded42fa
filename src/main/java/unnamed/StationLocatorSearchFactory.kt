package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Two analytics trackers are resolved by explicit type; the Context must implement
 * StationLocatorSearchViewTranslator.
 */
object StationLocatorSearchFactory : Function2<Scope, ParametersHolder, StationLocatorSearchPresenter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): StationLocatorSearchPresenter {
        // The first parameter must be a Context.
        val (context: Context) = p2
        return StationLocatorSearchPresenter(
            view = context as StationLocatorSearchViewTranslator,
            stationSearchStore = p1.get(),
            selectedItemUseCase = p1.get(),
            analyticsTracker = p1.get<StationLocatorAnalytics>(),
            carWashAnalytics = p1.get<CarWashAnalytics>(),
            navigator = StationLocatorSearchNavigator(context),
            selectBuilder = p1.get()
        )
    }
}
