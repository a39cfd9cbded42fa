/*
 * Builds a StationLocatorPresenter from the Context passed as the first Koin parameter plus five
 * scope dependencies, one of them looked up explicitly as StationLocatorAnalytics.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The Context must implement StationLocatorFiltersView; it also drives the filters
 * navigator.
 */
object StationLocatorFiltersFactory : Function2<Scope, ParametersHolder, StationLocatorPresenter> {
    override fun invoke(scope: Scope, params: ParametersHolder): StationLocatorPresenter {
        // A missing first parameter, or one that is not a Context, throws here before any scope
        // lookup runs.
        val (context: Context) = params
        return StationLocatorPresenter(
            context as StationLocatorFiltersView,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get<StationLocatorAnalytics>(),
            StationLocatorFiltersNavigator(context),
            scope.get()
        )
    }
}
