package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.yield

suspend fun SerialQueueRunContinuation(
    scope: CoroutineScope,
    queue: Counters,
    generation: Long,
    block: suspend () -> Any?
): Any? {
    // Wait until the queue reaches this generation, joining the current job in between.
    while (queue.failureCount.get() != generation) {
        queue.cachedValue?.join()
        if (queue.failureCount.get() != generation) yield()
    }
    val deferred = scope.async { block() }
    queue.cachedValue = deferred
    // Advances the generation on any completion, including failure or cancellation, so the next
    // waiting caller is released.
    deferred.invokeOnCompletion { queue.failureCount.incrementAndGet() }
    return deferred.await()
}
