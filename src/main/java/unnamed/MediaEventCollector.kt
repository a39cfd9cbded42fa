/*
 * Turns each emitted Unit into a TAP event fired on the media view, passing null as the second
 * argument.
 */
package unnamed

import com.urbanairship.android.layout.property.EventHandler
import kotlinx.coroutines.flow.FlowCollector

class MediaEventCollector(private val view: MediaView) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        view.fireEvent(EventHandler.Type.TAP, null)
    }
}
