/*
 * Builds a CarWashHistoryPresenter from a fragment that must implement
 * BeaconCarWashHistoryViewTranslator and have an activity; the formatter is the shared
 * CarWashFormatter.INSTANCE.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

internal val BeaconCarWashHistoryFactory = factory { (fragment: Fragment) ->
    CarWashHistoryPresenter(
        get<LoadFormsUseCase>(),
        fragment as BeaconCarWashHistoryViewTranslator,
        CarWashFormatter.INSTANCE,
        HistoryActivityWrapper(activity = fragment.activity as Activity),
        get<CarWashHistoryCallbacks>(),
        get<SelectBuilder>()
    )
}
