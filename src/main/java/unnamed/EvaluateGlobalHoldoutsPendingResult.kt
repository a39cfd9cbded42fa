package unnamed

/**
 * Helper class to facilitate evaluation of global holdouts for a single pending result.
 */
internal class EvaluateGlobalHoldoutsPendingResult(
    private val collectorState: ResultDispatcher2<TaskConditions>,
    private val manager: ExperimentManager,
    private val pendingResult: MessageInfo,
    private val pendingKey: String
) {

    /**
     * If evaluation throws, the assignment is skipped and collectorState keeps its previous value.
     */
    suspend fun evaluate() {
        val updated = manager.evaluatePendingResult(pendingResult, pendingKey)
        collectorState.value = updated
    }

}
