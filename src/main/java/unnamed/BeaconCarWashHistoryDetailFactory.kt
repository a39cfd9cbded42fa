/*
 * Builds the car wash history detail presenter from a fragment that must implement
 * BeaconCarWashHistoryDetailViewTranslator and be attached to an activity.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

internal val BeaconCarWashHistoryDetailFactory = factory { (fragment: Fragment) ->
    BeaconCarWashHistoryPresenter(
        fragment as BeaconCarWashHistoryDetailViewTranslator,
        get<BeaconCarWashHistoryViewModelProvider>(),
        HistoryDetailActivityWrapper(activity = fragment.activity as Activity),
        get<SelectBuilder>()
    )
}
