/*
 * Turns two of the model's flows into tap events: its s state flow and its debounced view clicks.
 * collect merges both, and every value from either one reaches the listener as a TAP with no extra
 * data. collect suspends for as long as the merged flow runs.
 */
package unnamed

import com.urbanairship.android.layout.property.EventHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge

/**
 * This class collects from flows in a [ScoreModel] while a view is attached.
 */
internal class ScoreModelViewAttachedCollector(
    private val model: ScoreModel,
    private val handler: ModelEventListener,
) {

    suspend fun collect() {
        merge(
            model.s.stateFlow(),
            model.debouncedViewClicks(),
        )
            .collect(
                ScoreModelTapCollector(
                    handler = handler,
                )
            )
    }

    private class ScoreModelTapCollector(
        private val handler: ModelEventListener,
    ) : FlowCollector<Unit> {
        /**
         * The Unit value carries nothing; only its arrival triggers the event.
         */
        override suspend fun emit(value: Unit) = handler.onEvent(
            EventHandler.Type.TAP, null
        )
    }
}
