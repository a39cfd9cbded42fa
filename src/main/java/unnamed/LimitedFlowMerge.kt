/*
 * Merges several source flows into one channel-backed flow by running each source's collection
 * concurrently in the producing scope. All sources share one ChannelSendingCollector in collectTo.
 * fuse rebuilds the merge with new channel settings, and produceImpl starts the producer that runs
 * collectToFun.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow

class LimitedFlowMerge<T>(
    @JvmField val flows: Iterable<FlowSource<T>>,
    context: ExecutionContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlowBase<T>(context, capacity, onBufferOverflow) {

    // Each source flow is collected in its own coroutine, all of them sending into the same channel
    override suspend fun collectTo(scope: ProducingScope<T>) {
        val collector = ChannelSendingCollector<T>(scope)
        for (flow in flows) {
            scope.launch { flow.collect(collector)
            }
        }
    }

    /**
     * Fusing keeps the same source flows and replaces only the context, capacity and overflow
     * policy.
     */
    override fun fuse(context: ExecutionContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlowBase<T> {
        return LimitedFlowMerge(flows, context, capacity, onBufferOverflow)
    }

    override fun produceImpl(scope: TaskScope): ReceivingChannel<T> =
        scope.produce(context, capacity, block = collectToFun)
}
