/*
 * Binds a suspending block to one collector, so invoking it with a scope runs the block there with
 * that collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ScopedFlowBlock<R>(
    private val block: suspend CoroutineScope2.(FlowCollector<R>) -> Unit,
    private val flowCollector: FlowCollector<R>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope2) {
        block(coroutineScope, flowCollector)
    }
}
