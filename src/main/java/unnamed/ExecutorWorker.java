/*
 * Drains tasks from a TaskScheduler on one thread. It takes the next task while holding the
 * scheduler's monitor, runs that task outside the lock, and returns once no task is left. Timing
 * and logging of start, finish and failure happen only when the scheduler's logger has FINE
 * enabled, using the clock of the queue owner's backend.
 */
package unnamed;

import java.util.logging.Level;

public final class ExecutorWorker implements Runnable {
    public final TaskScheduler executor;

    public ExecutorWorker(TaskScheduler executor) {
        this.executor = executor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        while (true) {
            Task2 task;
            // nextTask is called under the scheduler's monitor, so workers sharing the scheduler
            // never take tasks at the same time. The task itself runs after the lock is released.
            synchronized (executor) {
                task = executor.nextTask();
            }
            // A null from nextTask ends this worker's run.
            if (task == null) {
                return;
            }
            WorkQueue queue = task.queue;
            Preconditions3.checkNotNull(queue);
            TaskScheduler scheduler = executor;
            boolean loggable = TaskScheduler.logger.isLoggable(Level.FINE);
            long startNanos;
            if (loggable) {
                startNanos = queue.owner.backend.nanoTime();
                TaskLog.log(task, queue, "starting");
            } else {
                // -1 is a placeholder that is read only when loggable is true, so it never reaches
                // a logged duration.
                startNanos = -1L;
            }
            try {
                try {
                    TaskScheduler.runTask(scheduler, task);
                } catch (Throwable e) {
                    // Let another worker keep draining the queue before the failure propagates.
                    scheduler.backend.execute(this);
                    throw e;
                }
            } catch (Throwable e) {
                if (loggable) {
                    TaskLog.log(task, queue, "failed a run in ".concat(TaskLog.formatDuration(queue.owner.backend.nanoTime() - startNanos)));
                }
                throw e;
            }
            if (loggable) {
                TaskLog.log(task, queue, "finished run in ".concat(TaskLog.formatDuration(queue.owner.backend.nanoTime() - startNanos)));
            }
        }
    }
}
