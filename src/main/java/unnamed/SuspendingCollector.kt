/*
 * A collector whose emit always throws NullPointerException; collectOnce also throws one, after
 * wrapping the current coroutine context in an InterceptedHolder.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class SuspendingCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }

    suspend fun collectOnce() {
        val holder = InterceptedHolder<T>(null, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            // Runs even though the try block throws, so the holder is released before the
            // exception leaves.
            holder.releaseIntercepted()
        }
    }
}
