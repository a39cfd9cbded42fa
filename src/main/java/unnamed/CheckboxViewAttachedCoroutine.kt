/*
 * Runs as a suspend block in a coroutine scope and passes every emitted checked value to the
 * model's listener as a CheckedStateUpdate.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CheckboxViewAttachedCoroutine(
    isChecked: MutableEventFlow<Boolean>,
    val model: CheckboxModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Exposes the given mutable flow only through its read-only EventFlow type.
     */
    val isChecked: EventFlow<Boolean> = isChecked

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Collecting never completes normally; it only ends through cancellation.
        isChecked.collect(CheckboxStateCollector(model))
    }

    class CheckboxStateCollector(private val model: CheckboxModel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            model.listener.dispatch(CheckedStateUpdate(model, value))
        }
    }
}
