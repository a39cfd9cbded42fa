/*
 * Applies a job runner's result to its job, then replays any state update that was queued while
 * the action ran.
 */
package unnamed;

import android.util.Pair;

import com.kochava.core.job.job.internal.JobState;

public final class JobStateUpdater implements ActionCallback {

    public final JobManager job;
    public final JobRunner request;
    public final JobHostRequest listener;

    public JobStateUpdater(JobManager job, JobRunner request, JobHostRequest callback) {
        this.job = job;
        this.request = request;
        this.listener = callback;
    }

    @Override
    public final void perform() {

        JobManager job = this.job;
        JobRunner request = this.request;
        JobHostRequest listener = this.listener;

        // Nothing happens if the job is inactive or if the runner has no result yet.
        if (job.isActive()) {
            JobHostRequest2 result = request.result;
            if (result != null) {
                job.applyResult(listener, result, true);

                // The queued update is read, applied and cleared under the shared lock, after the
                // result is applied, so it runs once and comes last.
                synchronized (JobManager.LOCK) {
                    if (job.queuedUpdate != null) {
                        job.logger.debug("Updating state from update queued during doAction");
                        Pair pendingUpdate = job.queuedUpdate;
                        job.updateJobState((JobHostRequest2) pendingUpdate.first, (JobState) pendingUpdate.second);
                        job.queuedUpdate = null;
                    }
                }
            }
        }
    }
}
