package unnamed

import android.content.Context

/**
 * The caller supplies the context, which is wrapped in a new ChannelContext per lookup.
 */
internal val ChannelViewModelFactory = factory { (context: Context) ->
    ChannelViewModel(
        analyticsTracker = get<EvAnalyticsTracker>(),
        channelContext = ChannelContext(context = context),
        errorReporter = get<SelectBuilder>()
    )
}
