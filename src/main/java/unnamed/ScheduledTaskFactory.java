/*
 * Scheduler that, given a resolver, wraps the stored command in a ResolvingTask and submits it to
 * the executor's underlying service for repeated runs with the stored initial delay, delay and
 * time unit. Each schedule call builds a new task and starts a new periodic schedule.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements ScheduledResolvableFuture.Scheduler2 {
   public final long initialDelay;
   public final long delay;
   public final TimeUnit timeUnit;
   public final Runnable command;
   public final DelegatingScheduledExecutor executor;

   public ScheduledTaskFactory(DelegatingScheduledExecutor executor, Runnable command, long initialDelay, long delay, TimeUnit timeUnit) {
      this.executor = executor;
      this.command = command;
      this.initialDelay = initialDelay;
      this.delay = delay;
      this.timeUnit = timeUnit;
   }

   @Override
   public final ScheduledFuture schedule(Resolver resolver) {
      DelegatingScheduledExecutor executor = this.executor;
      ResolvingTask task = new ResolvingTask(executor, command, resolver);
      long delay = this.delay;
      TimeUnit timeUnit = this.timeUnit;
      // With fixed delay, each next run starts delay units after the previous one ends; for
      // example initialDelay 0 and delay 5 seconds runs at once, then 5 s after each run finishes.
      return executor.executorService.scheduleWithFixedDelay(task, initialDelay, delay, timeUnit);
   }
}
