/*
 * Runs a callback-based producer block and then requires that the block closed its channel before
 * returning, usually by ending in awaitClose, or it throws IllegalStateException. create rebuilds
 * a builder around the same block with a new context, capacity and overflow policy.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

internal class CallbackFlowBuilder<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: Context2,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : BlockProducer<T>(block, context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)
        // The check runs only after block returns, so it catches a block that finished without
        // awaitClose.
        if (!scope.isClosedForSend) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
            )
        }
    }

    override fun create(context: Context2, capacity: Int, onBufferOverflow: BufferOverflow) =
        CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
