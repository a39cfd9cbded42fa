package unnamed

import com.urbanairship.android.layout.property.EventHandler

/**
 * A custom FlowCollector that will collect click/tap events.
 *
 * @param listener view listener
 */
class TapEventCollector<T>(
        private val listener: ViewListener<T, ViewListener.ViewStateCallback>
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Every click becomes a TAP event with no extra data.
        listener.handleViewEvent(EventHandler.Type.TAP, null)
    }
}
