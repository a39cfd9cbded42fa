package unnamed

import com.urbanairship.android.layout.property.EventHandler

class MediaEventCollector(private val view: MediaView) : FlowCollector3<Unit> {
    /**
     * Each emission fires one TAP event with no payload.
     */
    override suspend fun emit(value: Unit) {
        view.fireEvent(EventHandler.Type.TAP, null)
    }
}
