package unnamed;

import com.kochava.core.job.job.internal.JobAction;

/**
 * Runs exactly one of two kinds of job, chosen by which constructor was used. The direct kind
 * executes a JobTask. The deferred kind hands queued parameters and an action to a JobCoordinator.
 * A non-null request produced by the coordinator is kept in result.
 */
public final class JobRunner<Argument, Result> {
    public final JobTask directJob;
    public final JobContext deferredJob;
    public JobHostRequest2 result;

    public JobRunner(JobTask directJob) {
        this.result = null;
        this.directJob = directJob;
        this.deferredJob = null;
    }

    public JobRunner(JobContext deferredJob) {
        this.result = null;
        this.directJob = null;
        this.deferredJob = deferredJob;
    }

    public final void run() throws TaskFailedException {
        JobHostRequest2 request = null;
        // If both job references were null, run does nothing and result stays null.
        if ( this.directJob != null) {
            this.directJob.execute();
        } else if (this.deferredJob != null) {
            final JobContext context = this.deferredJob;
            final JobCoordinator job = context.job;
            final JobHostParameters queue = context.queue;
            final JobAction action = context.action;
            // An inactive coordinator is skipped, so no request is made and result is left
            // unchanged.
            if (job.isActive()) {
                // The pending slot is cleared while holding the coordinator's shared static lock,
                // so other users of that lock never see it half-updated.
                synchronized (JobCoordinator.lock) {
                    job.pending = null;
                }

                request = job.process((BillingPeriodData)queue.parameters, action);
            }
        }

        if (request != null) {
            // The write is done under this object's monitor, so readers that also synchronize on
            // the runner see the stored request.
            synchronized (this) {
                this.result = request;
            }
        }

    }
}
