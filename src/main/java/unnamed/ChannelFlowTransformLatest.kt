/*
 * Channel-backed flow operator that runs a suspending transform for each upstream value but keeps
 * only the newest one running. When a value arrives, the transform still running for the previous
 * value is cancelled and awaited before the next one starts. create rebuilds the operator with new
 * buffer settings around the same transform and upstream. flowCollect gathers everything inside
 * one coroutine scope, so every transform job is a child of it.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChannelFlowTransformLatest<T, R>(
    val transform: suspend (FlowCollector<R>, T) -> Unit,
    flow: Flow4<T>,
    context: Context2,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlow<T, R>(capacity, context, flow, onBufferOverflow) {
    override fun create(
        context: Context2,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): Flow3<R> =
        ChannelFlowTransformLatest(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        coroutineScope {
            var latestInstanceJob: Job? = null
            flow.collect { value: T ->
                // cancel the previous transform job, if any, and wait for it
                latestInstanceJob?.apply {
                    cancel(ScopedFlowCatching("Child of the scoped flow was cancelled"))
                    // Waiting for the cancelled job before launching means two transforms never
                    // emit to the collector at the same time.
                    join()
                }
                latestInstanceJob =
                    this@coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                        transform(collector, value)
                    }
            }
        }
    }
}
