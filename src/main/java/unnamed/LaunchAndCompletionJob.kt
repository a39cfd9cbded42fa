package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * Records the scope's job on the invoker unless it was already started, resets the
 * invoker's counters and pending items when that job is cancelled, then runs the block.
 */
internal class LaunchAndCompletionJob(
    private val owner: UseCaseInvoker,
    private val block: suspend CoroutineScope.() -> Unit
) : suspend CoroutineScope.() -> Unit {

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // Once the invoker has started, the job it recorded earlier is kept and not replaced by
        // this scope's job.
        if (!owner.started) {
            owner.job = scope.coroutineContext[Job]
        }
        // onCancelling fires the handler as soon as cancelling starts; invokeImmediately fires it
        // at once if the job is already cancelled.
        owner.job?.invokeOnCompletion(
            onCancelling = true,
            invokeImmediately = true,
            handler = CancelResetHandler(owner)
        )
        block(scope)
    }

    private class CancelResetHandler(private val owner: UseCaseInvoker) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            // Only cancellation resets the counters; normal completion or failure leaves them as
            // they are.
            if (cause is CancellationException) {
                owner.activeCount = AtomicInteger(0)
                owner.pendingCount = AtomicInteger(0)
                owner.pending.clear()
            }
        }
    }
}
