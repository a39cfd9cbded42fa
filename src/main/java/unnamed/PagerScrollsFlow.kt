package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Forwards pager scroll events to the producer until the channel is closed.
suspend fun ProducerScope<PagerScrolls>.pagerScrolls(view: PagerContainerView): Unit {
    ensureMainThread()
    view.setScrollListener(ScrollEventForwarder(this))
    // Suspends until the channel closes, then detaches the listener from the view.
    awaitClose { view.setScrollListener(null) }
}
