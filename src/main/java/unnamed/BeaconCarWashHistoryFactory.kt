package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The fragment doubles as view translator and must be attached, since both casts throw on mismatch
 * or detachment.
 */
internal val BeaconCarWashHistoryFactory = factory { (fragment: Fragment) ->
    CarWashHistoryPresenter(
        loadFormsUseCase = get<LoadFormsUseCase>(),
        viewTranslator = fragment as BeaconCarWashHistoryViewTranslator,
        formatter = get<BeaconCarWashHistoryFormatter>(),
        navigator = HistoryActivityWrapper(activity = fragment.activity as Activity),
        errorReporter = get<SelectBuilder>()
    )
}
