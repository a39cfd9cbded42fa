package unnamed

class ScopedFlowBlock<R>(
    private val block: suspend CoroutineScope2.(FlowCollector3<R>) -> Unit,
    private val flowCollector: FlowCollector3<R>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope2) {
        block(coroutineScope, flowCollector)
    }
}
