/*
 * Reports a tap view event to the radio layout model for every emitted Boolean, ignoring its
 * value.
 */
package unnamed

import com.urbanairship.android.layout.property.EventHandler
import kotlinx.coroutines.flow.FlowCollector

internal class TapEventEmitter(private val handler: RadioInputLayoutModel) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handler.reportViewEvent(EventHandler.Type.TAP, null)
    }
}
