package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Only the navigator uses the fragment; the cast throws if the fragment has no activity yet or
 * anymore. The presenter takes this version's classes: the flow's host (the pass the overview
 * opened), the stations use case, the car wash tracker, the screen's navigator and the invoker.
 */
internal val ContactPresenterFactory = factory { (fragment: Fragment) ->
    ContactPresenter(
        host = get<BeaconCarWashBalanceFlowPresenter>(),
        useCase = get<StationsFetcher>(),
        analytics = get<CarWashAnalyticsTracker>(),
        view = StationMapNavigator(fragment.activity as Activity),
        useCaseExecutor = get<SelectBuilder>()
    )
}
