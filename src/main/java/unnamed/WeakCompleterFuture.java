/*
 * Future that hands completion, waiting and listeners to an inner DelegateFuture while holding its
 * completer only through a weak reference, so the future does not keep the completer alive.
 * Cancelling runs on the delegate first; if that succeeds and the completer still exists, the
 * completer's tag and future are cleared and its cancellation future is set. While the future is
 * pending, its description shows the completer's tag, or a note once the completer has been
 * collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCompleterFuture<T> implements ExecutorFuture<T> {
    public final DelegateFuture<T> delegate = new DelegateFuture<T>() {
        @Override // unnamed.DelegateFuture
        public final String pendingToString() {
            // The reference is read once, so the null check and the tag read use the same object.
            FutureCompleter<T> completer = WeakCompleterFuture.this.completerRef.get();
            if (completer == null) {
                return "Completer object has been garbage collected, future will fail soon";
            }
            return "tag=[" + completer.tag + "]";
        }
    };
    /**
     * Weak, so the completer can be collected while this future is still referenced.
     */
    public final WeakReference<FutureCompleter<T>> completerRef;

    public WeakCompleterFuture(FutureCompleter<T> completer) {
        this.completerRef = new WeakReference<>(completer);
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The completer is fetched before cancelling, so it stays strongly held through the cancel
        // and the cleanup.
        FutureCompleter<T> completer = this.completerRef.get();
        boolean cancel = this.delegate.cancel(mayInterruptIfRunning);
        // Cleanup runs only when this call did the cancelling; a cancel after completion or a
        // repeated cancel returns false and leaves the completer untouched.
        if (cancel && completer != null) {
            completer.tag = null;
            completer.future = null;
            completer.cancellationFuture.set(null);
        }
        return cancel;
    }

    @Override // java.util.concurrent.Future
    public T get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override // java.util.concurrent.Future
    public boolean isCancelled() {
        // Reads the delegate's stored value directly: a cancelled future holds a Cancellation
        // object there.
        return this.delegate.value instanceof DelegateFuture.Cancellation;
    }

    @Override // java.util.concurrent.Future
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override // unnamed.ExecutorFuture
    public void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

}
