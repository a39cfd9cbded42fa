/*
 * Applies a requested state change to a job owned by a JobManager, then runs the job. Under the
 * shared JobManager lock it first checks the job handle: if the handle reports done, the
 * parameters and expected state are parked in pendingUpdate and nothing runs. Otherwise the job
 * must still be in fromState. A mismatch is logged and dropped, and a match moves the job to
 * Running.
 */
package unnamed;

import android.util.Pair;

import com.kochava.core.job.job.internal.JobState;

public final class JobStateTransition implements Runnable {
    public final JobManager owner;
    public final JobHostRequest2 jobParams;
    public final JobState fromState;
    public final JobHostRequest callback;

    public JobStateTransition(JobManager owner, JobHostRequest2 jobParams, JobState fromState, JobHostRequest callback) {
        this.owner = owner;
        this.jobParams = jobParams;
        this.fromState = fromState;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object lock = JobManager.lock;
        synchronized (lock) {
            JobHandle jobHandle = owner.jobHandle;
            if (jobHandle != null && jobHandle.isDone()) {
                owner.pendingUpdate = new Pair<>(jobParams, fromState);
                return;
            }

            if (owner.state != fromState) {
                Logger ownerLogger = owner.logger;
                StringBuilder messageBuilder = new StringBuilder("updateJobFromState failed, job not in the matching from state. current state = ")
                        .append(owner.state).append(" from state = ")
                        .append(fromState);
                ownerLogger.warn(messageBuilder.toString());
                return;
            }
            owner.state = JobState.Running;
        }
        // Called outside the synchronized block, so this method does not hold the lock while the
        // job runs.
        owner.runJob(callback, jobParams, true);
    }
}
