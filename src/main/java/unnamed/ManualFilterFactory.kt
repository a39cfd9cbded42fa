/*
 * Builds the manual filter view model. The context only backs the filter navigator, and the
 * explicit type selects the StationLocatorTracker slot.
 */
package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationManualFilterViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val manualFilterFactory = { scope: Scope, params: ParametersHolder ->
    val (context: Context) = params
    EvStationManualFilterViewModel(
        scope.get(), scope.get<StationLocatorTracker>(),
        EvStationFilterNavigator(context), scope.get()
    )
}
