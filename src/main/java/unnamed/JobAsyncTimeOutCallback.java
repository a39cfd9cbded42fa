/*
 * When an async time-out fires, queues a ResumeAsyncTimeOut action for the job, bound to the
 * RunningAsync state. It does this only once the job has started; before that the time-out is
 * ignored.
 */
package unnamed;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobState;

public final class JobAsyncTimeOutCallback implements AsyncTimeOutListener {
    public final JobManager job;

    public JobAsyncTimeOutCallback(JobManager jobManager) {
        this.job = jobManager;
    }

    @Override // unnamed.AsyncTimeOutListener
    public final void onAsyncTimeOut() {
        JobManager jobManager = this.job;
        if (jobManager.isStarted()) {
            jobManager.queueAction(new JobHostRequest<>(JobAction.ResumeAsyncTimeOut, null, -1L), JobState.RunningAsync);
        }
    }
}
