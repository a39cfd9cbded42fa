/*
 * Runnable that does not run its task directly: run wraps the task and its tag in a TaggedRunnable
 * and hands that to the dispatcher's executor, which decides when and on which thread it runs.
 */
package unnamed;

public final class ExecuteOnExecutorTask implements Runnable {
    public final TaskDispatcher dispatcher;
    public final Runnable task;
    public final ScheduledResolvableFuture.Tag callback;

    public ExecuteOnExecutorTask(TaskDispatcher dispatcher, Runnable task, ScheduledResolvableFuture.DefaultTag callback) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ScheduledResolvableFuture.Tag tag = (ScheduledResolvableFuture.DefaultTag) this.callback;
        dispatcher.executor.execute(new TaggedRunnable(this.task, tag));
    }
}
