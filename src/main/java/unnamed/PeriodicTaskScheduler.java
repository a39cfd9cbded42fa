/*
 * Schedules a task to repeat at a fixed rate on an ExecutorScheduler's executor, using the initial
 * delay, period and time unit set at construction.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTaskScheduler implements ScheduledExecution.Scheduler {
    public final ExecutorScheduler scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public PeriodicTaskScheduler(ExecutorScheduler scheduler, Runnable task, long initialDelay, long period,
            TimeUnit unit) {
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledExecution.Handle handle) {
        ExecutorScheduler scheduler = this.scheduler;
        // The task is wrapped together with the scheduler and this call's handle, so each schedule
        // call gets a fresh runnable bound to its own handle.
        ScheduledTaskRunnable runnable = new ScheduledTaskRunnable(scheduler, task, handle);
        long period = this.period;
        TimeUnit unit = this.unit;
        // Runs are spaced at a fixed rate from initialDelay, for example 0, 5 and 10 seconds for a
        // delay of 0 and a period of 5, as long as each run ends within the period; cancelling the
        // returned future stops the repetition.
        return scheduler.executor.scheduleAtFixedRate(runnable, initialDelay, period, unit);
    }
}
