package unnamed

suspend fun <T> channelFlowCollectCoroutine(
    coroutineScope: CoroutineScope2,
    flow: FlowCollector3<T?>,
    channelFlow: Flow3<T?>
) {
    // The channel is produced in the given scope, so cancelling that scope ends the emission.
    val channel = channelFlow.produce(coroutineScope)
    ChannelEmitter.emitAll(flow, channel, true)
}
