/*
 * Task that adds a batch of items to the scheduler's store and then schedules a callback for a
 * fixed delay after the current clock time.
 */
package unnamed;

public final class DelayedPublishTask implements TaskGuard.TaskRunnable {
    public final SchedulerOwner scheduler;
    public final Iterable items;
    public final CompletionCallback callback;
    public final long delayMillis;

    public DelayedPublishTask(SchedulerOwner scheduler, Iterable items, ScheduledCallback callback, long delayMillis) {
        this.scheduler = scheduler;
        this.items = items;
        // The callback is stored under the CompletionCallback type and cast back to
        // ScheduledCallback in `execute`.
        this.callback = callback;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        SchedulerOwner schedulerOwner = scheduler;
        // Items are added before the callback is scheduled.
        schedulerOwner.store.addAll(items);

        long now = schedulerOwner.clock.now();
        // The due time is absolute, not relative: a clock reading of 1000 with delayMillis 500
        // schedules the callback at 1500.
        schedulerOwner.store.schedule(now + delayMillis, (ScheduledCallback) callback);

        return null;
    }
}
