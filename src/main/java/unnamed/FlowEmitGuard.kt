/*
 * Passes only BannerEvent.NoOp values downstream and silently drops every other value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitGuard<T>(val downstream: FlowCollector) :
    FlowCollector {

    override suspend fun emit(value: Any?) {
        if (value is BannerEvent.NoOp) {
            downstream.emit(value)
        }
    }
}
