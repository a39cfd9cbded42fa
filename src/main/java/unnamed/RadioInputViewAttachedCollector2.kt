package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * Reports a tap to the handler each time the radio input becomes selected after it is attached.
 */
class RadioInputViewAttachedCollector2(
    private val model: Flow<Boolean>,
    private val handler: RadioInputLayoutModel
) {
    public suspend fun collect() {
        // The first value is the current state, not a user interaction
        model.drop(1).filter { it }.collect(TapEventEmitter(handler))
    }
}
