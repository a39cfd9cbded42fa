/*
 * Queues each event as a DispatchTask on the given executor, paired with the one shared callback;
 * dispatch returns without waiting for it to run.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorEventDispatcher implements EventDispatcher {
    public final EventPipeline.Callback callback;
    public final ExecutorService executor;

    public ExecutorEventDispatcher(DispatchExecutor executorService, EventPipeline.Callback callback) {
        this.executor = executorService;
        this.callback = callback;
    }

    @Override
    public final void dispatch(DispatchEvent dispatchEvent) {
        // A shut-down executor may refuse the task with RejectedExecutionException instead of
        // queueing it.
        this.executor.execute(new DispatchTask(this.callback, dispatchEvent));
    }
}
