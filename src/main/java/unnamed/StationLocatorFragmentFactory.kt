/*
 * Builds the station locator map presenter from the Fragment at parameter zero, which acts as its
 * view. Navigation runs on the Fragment's Activity, and the scope resolves the other nine
 * arguments by position and type.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object StationLocatorFragmentFactory : BinaryFunction<Scope, ParametersHolder, StationLocatorMapPresenter> {
    override fun invoke(bind: Scope, params: ParametersHolder): StationLocatorMapPresenter {
    	// The navigator needs fragment.activity, so the Fragment must be attached when this runs,
    	// or the Activity cast throws.
    	val fragment: Fragment = params.elementAt(0, Fragment::class)
    	val stationLocatorView: StationLocatorFragmentViewTranslator = fragment as StationLocatorFragmentViewTranslator
        return StationLocatorMapPresenter(
            stationLocatorView,
            bind.get(),
            bind.get(),
            bind.get(),
            bind.get<AddressLocationUseCase>(),
            bind.get(),
            bind.get(),
            bind.get<CarWashAnalytics>(),
            bind.get<StationLocatorAnalytics>(),
            StationLocatorNavigator(fragment.activity as Activity),
            bind.get()
        )
    }
}

/** The factory's name for the map tab's view. */
typealias StationLocatorFragmentViewTranslator = StationLocatorView
