/*
 * Defers a task: when run, it wraps the task and its tag in a TaskRunnable and submits that to the
 * holder's executor rather than calling the task directly.
 */
package unnamed;

public final class ExecutorRunnable implements Runnable {
    public final ExecutorHolder holder;
    public final Runnable task;
    public final ScheduledResolvableFuture.Tag listener;

    public ExecutorRunnable(ExecutorHolder holder, Runnable task, ScheduledResolvableFuture.DefaultTag listener) {
        super();
        this.holder = holder;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ExecutorHolder holder = this.holder;
        // Throws NullPointerException here if holder is null, before anything is submitted.
        holder.getClass();
        ScheduledResolvableFuture.Tag listener = (ScheduledResolvableFuture.DefaultTag) this.listener;
        Runnable task = this.task;
        holder.executor.execute(new TaskRunnable(1, task, listener));
    }
}
