/*
 * Callable that, when called, wraps the stored task and callback in a ScheduledTask and submits it
 * to the holder's executor service, returning the submission's future.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SubmitCallable implements Callable {
    public final ScheduledExecutorHolder executor;
    public final Callable task;
    public final ScheduledResolvableFuture.Tag callback;

    public SubmitCallable(ScheduledExecutorHolder executorHolder, Callable callable, ScheduledResolvableFuture.Callback callback) {
        this.executor = executorHolder;
        this.task = callable;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        ScheduledExecutorHolder executor = this.executor;
        // getClass() serves only as a null check on the holder, failing before the task is built.
        executor.getClass();
        ScheduledResolvableFuture.Tag callback = (ScheduledResolvableFuture.Callback) this.callback;
        Callable task = this.task;
        ScheduledTask n = new ScheduledTask(task, callback);
        // The value returned is the future from submit, not the task's result; the task itself
        // runs on the executor.
        return executor.executorService.submit(n);
    }
}
