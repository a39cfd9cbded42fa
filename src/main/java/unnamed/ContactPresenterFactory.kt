package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Only the navigator uses the fragment; the cast throws if the fragment has no activity yet or
 * anymore.
 */
internal val ContactPresenterFactory = factory { (fragment: Fragment) ->
    ContactPresenter(
        contactSource = get<ContactSource>(),
        stationsFetcher = get<StationsFetcher>(),
        carWashTracker = get<CarWashTrackerBase>(),
        contactLogger = get<ContactLogger>(),
        navigator = AndroidNavigator2(activity = fragment.activity as Activity),
        errorReporter = get<SelectBuilder>()
    )
}
