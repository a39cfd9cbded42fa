package unnamed

import android.content.Context

/**
 * The Context must implement StationLocatorFiltersViewTranslator; it also drives the filters
 * navigator.
 */
object StationLocatorFiltersFactory : Function2<Scope, ParametersHolder, StationLocatorPresenter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): StationLocatorPresenter {
        // A missing or non-Context first parameter fails destructuring.
        val (context: Context) = p2
        return StationLocatorPresenter(
            view = context as StationLocatorFiltersViewTranslator,
            filterStore = p1.get(),
            searchUseCase = p1.get(),
            retrieveDataAction = p1.get(),
            analyticsTracker = p1.get<StationLocatorAnalytics>(),
            navigator = StationLocatorFiltersNavigator(context),
            selectBuilder = p1.get()
        )
    }
}
