/*
 * Passes each loaded state's item count and selected index to the model's q, if set.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PagerStateListener<T>(val model: PagerIndicatorModel) : FlowCollector<FormStateStore.Loaded> {
    override suspend fun emit(value: FormStateStore.Loaded) {
        model.q?.p(value.items.size, value.selectedIndex)
    }
}
