/*
 * Turns each emission of the flow returned by lU.o(model.g) into a TAP event sent to the handler
 * with null data; collectTaps suspends for as long as that flow runs.
 */
package unnamed

import com.urbanairship.android.layout.property.EventHandler
import kotlinx.coroutines.flow.FlowCollector

internal class TextInputAttachedCollector(
    private val model: RD1,
    private val handler: KD1
) {
    suspend fun collectTaps() {
        lU.o(model.g).collect(TapEventCollector(handler))
    }

    // Reports every emission as a TAP event
    private class TapEventCollector(private val handler: KD1) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            handler.c(EventHandler.Type.TAP, null)
        }
    }
}
