/*
 * Flow collector that forwards each value to upstream unless it equals targetTag.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(
    val upstream: FlowCollector<T>,
    val targetTag: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value != targetTag) {
            upstream.emit(value)
        }
    }
}
