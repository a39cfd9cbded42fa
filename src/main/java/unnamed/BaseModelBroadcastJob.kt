/*
 * Dispatches a fixed InAppAction through the dispatcher held in the view state's session store.
 */
package unnamed

import android.view.View

class BaseModelBroadcastJob(
    private val viewState: ViewStateHolder<View, *>,
    private val broadcastEvent: InAppAction
) {
    suspend fun broadcast() {
        (viewState.sessionStore.value as SessionHolder).dispatcher.dispatch(broadcastEvent)
    }
}
