/*
 * Producer-side body of a callback flow. It forwards each pager gesture into the channel until the
 * channel closes, then detaches the listener.
 */
package unnamed

import com.urbanairship.android.layout.gestures.PagerGestureEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<PagerGestureEvent>.pagerGesturesCoroutine(
    view: PagerContainerView,
) {
    checkMainThread()
    val listener = PagerContainerView.GestureListener { event ->
        trySend(event)
    }
    view.gestureListener = listener
    // Suspends until the channel is closed or cancelled. It then clears the listener so the view
    // stops calling into a dead channel.
    awaitClose { view.gestureListener = null }
}
