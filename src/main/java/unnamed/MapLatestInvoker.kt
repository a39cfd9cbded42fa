/*
 * Applies the suspending transform to one value and emits the result to the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MapLatestInvoker(private val transform: suspend (Any?) -> Any?) {
    suspend fun invokeWith(collector: FlowCollector<Any?>, value: Any?) {
        val result = transform(value)
        collector.emit(result)
    }
}
