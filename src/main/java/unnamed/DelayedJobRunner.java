/*
 * Plays two roles over one untyped target. As an InstanceFactory it casts the target to
 * StorageRegistrar and delegates creation to it. As a DelayListener it casts the same target to
 * JobManager and resumes a delayed job. Each method works only when the target is the type that
 * method casts to; otherwise the cast throws ClassCastException.
 */
package unnamed;

import com.google.firebase.storage.StorageRegistrar;
import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobState;

public final class DelayedJobRunner implements InstanceFactory, DelayListener {
    public final Object target;

    public DelayedJobRunner(Object target) {
        this.target = target;
    }

    @Override
    public Object create(DependencyContainer creationContext) {
        return StorageRegistrar.a((StorageRegistrar) this.target, creationContext);
    }

    @Override
    public void resumeDelayedJob() {
        JobManager jobManager = (JobManager) this.target;
        // Nothing happens unless the manager reports that the delay can be resumed; in that case a
        // ResumeDelay result is passed to transition together with JobState.RunningDelay.
        if (jobManager.canResumeDelay()) {
            JobResult2 wakeJobResult = new JobResult2<>(JobAction.ResumeDelay, null, -1L);
            jobManager.transition(wakeJobResult, JobState.RunningDelay);
        }
    }
}
