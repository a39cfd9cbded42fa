/*
 * Forwards each click on the view to the listener as a TAP event.
 */
package unnamed

import android.view.View

/**
 *  Sets up view listeners.
 */
suspend fun View.setupViewListeners(listener: ViewListener<View, ViewListener.ViewStateCallback>) {

    clicks().collect(TapEventCollector(listener))
}
