/*
 * Suspends a producer coroutine until its channel closes, then runs a cleanup block. The context
 * check must pass before any waiting starts.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

public object FlowCollector2 {

    public suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit = {}) {
        // Compares the caller's Job with the ProducerScope itself, so a call from any other
        // coroutine throws instead of suspending.
        if (kotlin.coroutines.coroutineContext[Job] !== this) {
            throw IllegalStateException("awaitClose() can only be invoked from the producer context")
        }

        try {
            // Suspends until the channel is closed
            suspendCancellableCoroutine<Unit> { cont ->
                invokeOnClose { cont.resume(Unit) }
            }
        } finally {
            // Runs in finally, so cleanup also happens when the wait is cancelled.
            block()
        }
    }
}
