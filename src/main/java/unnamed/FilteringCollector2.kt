/*
 * Passes only InAppAction.NoOp values on to the delegate; all others are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector2<T>(
    val delegate: FlowCollector<InAppAction>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is InAppAction.NoOp) {
            delegate.emit(value)
        }
    }
}
