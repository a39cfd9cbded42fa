/*
 * Runs a Callable and completes the future of a ScheduledResolvableFuture.Tag with the value
 * returned or the exception thrown.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableRunner
      implements Runnable {

    public final Callable callable;
    public final ScheduledResolvableFuture.Listener callback;

    public CallableRunner(Callable callable, ScheduledResolvableFuture.Tag callback) {
        this.callable = callable;
        this.callback = callback;
    }


    @Override
    public final void run() {

            final Callable callable = this.callable;
            final ScheduledResolvableFuture.Listener callback = this.callback;
            try {
                // Only Exception is caught; an Error thrown by the callable escapes run and leaves
                // the future without a result.
                Object value = callable.call();
                ((ScheduledResolvableFuture.Tag) callback).future.setResult(value);
            } catch (Exception throwable) {
                ((ScheduledResolvableFuture.Tag) callback).future.setException(throwable);
            }

    }
}
