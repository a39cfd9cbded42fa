/*
 * Runnable that does not run its task itself when run; it hands the task to the runner's executor
 * inside a TaskWrapper built from 0, the task and the stored tag. The cast to TagImpl always holds
 * because the constructor accepts only that type.
 */
package unnamed;

public final class ExecutorTask implements Runnable {
    public final TaskRunner runner;
    public final Runnable task;
    public final ScheduledResolvableFuture.Tag tag;

    public ExecutorTask(TaskRunner taskRunner, Runnable runnable, ScheduledResolvableFuture.TagImpl tag) {
        this.runner = taskRunner;
        this.task = runnable;
        this.tag = tag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskRunner taskRunner = this.runner;
        taskRunner.executor.execute(new TaskWrapper(0, this.task, (ScheduledResolvableFuture.TagImpl) this.tag));
    }
}
