/*
 * Builds a StationLocatorSearchPresenter: the Context passed as the first Koin parameter is cast
 * to its view and wrapped in its navigator, and the remaining five arguments come from the scope.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object StationLocatorSearchFactory : Function2<Scope, ParametersHolder, StationLocatorSearchPresenter> {
    override fun invoke(scope: Scope, params: ParametersHolder): StationLocatorSearchPresenter {
        val (context: Context) = params
        // Both analytics lookups name their type explicitly, so each resolves the definition
        // registered for that type rather than the parameter's declared type.
        return StationLocatorSearchPresenter(
            view = context as StationLocatorSearchViewTranslator,
            stationSearchStore = scope.get(),
            selectedItemUseCase = scope.get(),
            analyticsTracker = scope.get<StationLocatorAnalytics>(),
            carWashAnalytics = scope.get<CarWashAnalytics>(),
            navigator = StationLocatorSearchNavigator(context),
            selectBuilder = scope.get()
        )
    }
}
