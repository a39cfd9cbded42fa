/*
 * Exposes a resolvable future through the executor-future interface, passing listener, cancel, get
 * and done calls straight to it. The constructor registers a callback handler with the given job
 * completion state for cancellation.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureAdapter<R> implements ExecutorFuture<R> {
    public Job cancellationHandle;
    public final ResolvableFuture<R> future = new ResolvableFuture<>();

    public ListenableFutureAdapter(JobCompletionState jobCompletionState) {
        jobCompletionState.invokeOnCancellation(new CallbackHandler(this, 0));
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override
    public final R get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the future's stored value being a cancellation marker, not
        // from a call on the future.
        if (this.future.value instanceof AbstractResolvableFuture.Cancellation) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final R get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, timeUnit);
    }
}
