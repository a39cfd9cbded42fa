/*
 * Plain definition lambda building a ChannelViewModel from a Context parameter, which it wraps in
 * a new ChannelContext.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val ChannelViewModelFactory: Scope.(ParametersHolder) -> ChannelViewModel = { (context: Context) ->
    ChannelViewModel(
        get<EvAnalyticsTracker>(),
        ChannelContext(context),
        get<SelectBuilder>()
    )
}
