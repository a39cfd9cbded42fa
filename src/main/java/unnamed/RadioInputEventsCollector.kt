/*
 * Suspends while collecting the controller's updates. Each update becomes an e81 action passed to
 * controller.r, and a FORM_INPUT event follows when nb1.d(eventHandlers) is true.
 */
package unnamed

import com.urbanairship.android.layout.property.EventHandler

public class RadioInputEventsCollector(
    private val controller: RadioInputController,
    private val eventHandlers: List<EventHandler>
) {
    public suspend fun collectSelections() {
        controller.s.b.a.collect { update ->
            val action = e81(update, controller)
            controller.r.b(action)
            if (nb1.d(eventHandlers)) controller.c(EventHandler.Type.FORM_INPUT, update.b)
        }
    }
}
