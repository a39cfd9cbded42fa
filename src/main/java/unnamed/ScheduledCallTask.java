/*
 * Schedules a task for a future. schedule wraps the callable and the given callback in a
 * SubmitCallable and schedules it once on the holder's scheduled executor after the stored delay.
 * It returns that executor's ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledCallTask implements ScheduledResolvableFuture.Scheduler {
    public final ExecutorHolder executor;
    public final Callable task;
    public final long delay;
    public final TimeUnit timeUnit;

    public ScheduledCallTask(ExecutorHolder executor, Callable task, long delay, TimeUnit timeUnit) {
        this.executor = executor;
        this.task = task;
        this.delay = delay;
        this.timeUnit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledResolvableFuture.Callback callback) {
        ExecutorHolder executor = this.executor;
        SubmitCallable submitCallable = new SubmitCallable(executor, task, callback);
        return executor.scheduledExecutor.schedule(submitCallable, delay, timeUnit);
    }
}
