package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Forwards a state only when nothing is pending and it is either the initial position or a position change
class FilteringCollector3<T>(
    private val upstream: FlowCollector<T>
) : FlowCollector<T> { override suspend fun emit(value: T) {
        // Example: position 3 with lastPosition 3 is dropped; position 0 with lastPosition 0
        // passes.
        if (
            (value as Loaded).let {
                (it.position == 0 && it.lastPosition == 0 || it.position != it.lastPosition) && it.pending == 0
            }
        ) {
            upstream.emit(value)
        }
    }
}
