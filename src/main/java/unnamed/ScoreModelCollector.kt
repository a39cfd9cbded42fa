package unnamed

import com.urbanairship.android.layout.property.EventHandler

/**
 * Collects score changes from the view, updates the model's state and reports them as form input.
 */
class ScoreModelCollector(
    private val source: ScoreController,
    private val model: ScoreModel
) {
    /**
     * This suspends for as long as score changes keep arriving. The -1 passed as the buffer size
     * is kept exactly as given.
     */
    suspend fun collect() {
        val scoreFlow = FlowConverter.buffer(
            FlowConverter.create(ScoreChangesCollector(source)),
            -1
        )
        scoreFlow.collect { score ->
            model.t.b { state -> state.copy(score = score) }
            // The state copy runs for every score, but the form input event is sent only when the
            // model has a form input handler.
            if (model.e.hasFormInputHandler()) {
                model.c(EventHandler.Type.FORM_INPUT, score)
            }
        }
    }
}
