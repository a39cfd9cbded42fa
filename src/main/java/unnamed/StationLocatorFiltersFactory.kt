package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The Context must implement StationLocatorFiltersView; it also drives the filters
 * navigator.
 */
object StationLocatorFiltersFactory : Function2<Scope, ParametersHolder, StationLocatorPresenter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): StationLocatorPresenter {
        // A missing or non-Context first parameter fails destructuring.
        val (context: Context) = p2
        return StationLocatorPresenter(
            context as StationLocatorFiltersView,
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get<StationLocatorAnalytics>(),
            StationLocatorFiltersNavigator(context),
            p1.get()
        )
    }
}
