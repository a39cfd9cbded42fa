package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The context must implement the filters view (EvFiltersView), and it also backs the
 * LaunchIntentFactory used for navigation.
 */
val evStationLocatorFiltersFactory = { scope: Scope, params: ParametersHolder ->
    val (context: Context) = params
    EvStationLocatorFiltersViewModel(
        context as EvFiltersView,
        scope.get(), scope.get(), scope.get<EvStationLocatorTracker>(),
        LaunchIntentFactory(context), scope.get()
    )
}
