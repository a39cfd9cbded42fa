/*
 * Runs a task once, after a fixed delay, on the executor's scheduled service, with the task
 * wrapped together with the resolver it is given.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Schedules a task on the wrapped {@link SchedulerExecutor} after a fixed delay.
 */
public final class DelayedTaskScheduler2 implements ScheduledResolvableFuture.Scheduler2
{
	public final SchedulerExecutor	executor;
	public final Runnable			task;
	public final long				delay;
	public final TimeUnit			unit;

	public DelayedTaskScheduler2(SchedulerExecutor executor, Runnable task, long delay, TimeUnit unit)
	{
		super();
		this.executor = executor;
		this.task = task;
		this.delay = delay;
		this.unit = unit;
	}

	@Override
	public final ScheduledFuture schedule(ScheduledResolvableFuture.Resolver callback)
	{
		SchedulerExecutor executor = this.executor;
		// The resolver travels inside the wrapping task, and the future returned is the executor
		// service's own, so cancelling it before the delay ends stops the run.
		ResolvingTask resolvingTask = new ResolvingTask(executor, this.task, callback);
		return executor.executorService.schedule(resolvingTask, this.delay, this.unit);
	}

}
