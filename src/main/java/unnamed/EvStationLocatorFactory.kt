/*
 * The Context parameter must implement EvStationLocatorViewTranslator and also backs the
 * presenter's SimpleNavigator.
 */
package unnamed

import android.content.Context

internal val EvStationLocatorFactory = factory { (context: Context) ->
    EvStationLocatorPresenter(
        viewTranslator = context as EvStationLocatorViewTranslator,
        navigator = SimpleNavigator(context),
        errorReporter = get<SelectBuilder>()
    )
}
