/*
 * Adds a job to an executor's queue and, if the executor is running, hands it the listener and
 * starts processing.
 */
package unnamed;

public final class QueueDrainRunnable implements Runnable {
    public final TaskExecutor executor;
    public final JobHostContract task;

    public QueueDrainRunnable(TaskExecutor taskExecutor, JobHostContract jobHost) {
        this.executor = taskExecutor;
        this.task = jobHost;
    }

    @Override
    public final void run() {
        TaskExecutor onSetStateListener = this.executor;
        JobHost jobHost = this.task;
        // Registration and queuing happen under the executor's lock; when the executor is not
        // running the job stays queued with no listener, and dispatch is skipped.
        synchronized (onSetStateListener.lock) {
            onSetStateListener.registerId(jobHost.getId());
            onSetStateListener.jobs.add(jobHost);
            if (!onSetStateListener.running) {
                return;
            }
            jobHost.setListener(onSetStateListener.listener);
        }
        // Called after the lock is released, so dispatch and finish run without holding it.
        onSetStateListener.dispatch();
        onSetStateListener.finish();
    }
}
