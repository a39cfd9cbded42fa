/*
 * Produces a channel from the given flow in the given scope, then hands every element to the
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> channelFlowCollectCoroutine(
    coroutineScope: CoroutineScope2,
    flow: FlowCollector<T?>,
    channelFlow: Flow3<T?>
) {
    val channel = channelFlow.produce(coroutineScope)
    ChannelEmitter.emitAll(flow, channel, true)
}
