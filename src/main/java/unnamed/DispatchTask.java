/*
 * When run, this task asks the owner's scheduler to schedule the callback again with the attempt
 * number one higher, and returns null.
 */
package unnamed;

public final class DispatchTask implements TaskGuard.TaskRunnable {

    public final SchedulerOwner owner;

    public final CompletionCallback callback;

    public final int attempt;

    @Override
    public final Object execute() {
        // Attempt 0 reschedules as attempt 1, so repeated runs count upward.
        this.owner.scheduler.schedule(this.callback, this.attempt + 1);
        return null;
    }

    public DispatchTask(SchedulerOwner owner, ScheduledCallback callback, int attempt) {
        this.owner = owner;
        this.callback = callback;
        this.attempt = attempt;
    }
}
