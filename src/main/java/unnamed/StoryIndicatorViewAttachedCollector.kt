/*
 * Forwards progress from a model's flow adapter to the model's indicator while collect runs.
 * collect reads the flowAdapter of model.n.a, and StoryProgressFlow maps each Loaded state into a
 * StoryIndicatorModel.b. distinctUntilChanged drops values equal to the previous one, and
 * StoryIndicatorProgressCollector hands the rest to model.q's j.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * This class collects from flows in a [StoryIndicatorModel] while a view is attached.
 */
class StoryIndicatorViewAttachedCollector(private val model: StoryIndicatorModel) {

    suspend fun collect() {
        // A null value gives null, and collect then returns without collecting. A non-null value
        // of another type throws ClassCastException.
        val listenerController = (model.n.a as ObservableResultSourceController?)?.flowAdapter
        if (listenerController != null) {
            StoryProgressFlow(listenerController)
                .distinctUntilChanged()
                .collect(StoryIndicatorProgressCollector(model))
        }
    }

    class StoryIndicatorProgressCollector(private val model: StoryIndicatorModel) : FlowCollector<StoryIndicatorModel.b> {
        override suspend fun emit(value: StoryIndicatorModel.b) {
            val (pageSize, pageIndex, progress, durations) = value
            // When q is null, the value is dropped.
            model.q?.j(pageSize, pageIndex, progress, durations)
        }
    }

    class StoryProgressFlow(private val source: Flow<ResourceState.Loaded>) : Flow<StoryIndicatorModel.b> {
        override suspend fun collect(collector: FlowCollector<StoryIndicatorModel.b>) {
            source.collect(StoryProgressFlowCollector(collector))
        }

        class StoryProgressFlowCollector(private val downstream: FlowCollector<StoryIndicatorModel.b>) : FlowCollector<ResourceState.Loaded> {
            override suspend fun emit(value: ResourceState.Loaded) {
                // Only the number of pages is passed, together with the page index, progress and
                // durations.
                downstream.emit(StoryIndicatorModel.b(value.pages.size, value.pageIndex, value.progress, value.durations))
            }
        }
    }
}
