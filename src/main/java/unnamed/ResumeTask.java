/*
 * A Runnable whose mode is chosen by its constructor. Type 0 resumes an intercepted continuation
 * with a failure built from the stored Throwable. Type 1 clears the runner's active field and then
 * runs the queued task.
 */
package unnamed;

public final class ResumeTask implements Runnable {
    public final int type;
    public final Object payload;
    public final Object target;

    public ResumeTask(PendingContinuation continuation, Throwable error) {
        this.type = 0;
        this.payload = continuation;
        // Here payload holds the continuation and target the error, the reverse of the roles in
        // the other constructor.
        this.target = error;
    }

    public ResumeTask(TaskRunner runner, QueuedTask task) {
        this.type = 1;
        this.target = runner;
        this.payload = task;
    }

    @Override
    public final void run() {
        // Any type other than 0 takes the runner path.
        switch (this.type) {
            case 0:
                IntrinsicsKt.intercepted((Continuation2) this.payload).resumeWith(ResultUtils.createFailure((Throwable) this.target));
                return;
            default:
                ((TaskRunner) this.target).active = null;
                ((Runnable) this.payload).run();
                return;
        }
    }
}
