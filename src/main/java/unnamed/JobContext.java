/*
 * Groups a job, its queue parameters and the action to run in final fields, so they travel
 * together as one value.
 */
package unnamed;

import com.kochava.core.job.job.internal.JobAction;

public final class JobContext {
    public final JobManager job;

    public final JobHostParameters queue;

    public final JobAction action;

    public JobContext(JobManager job, JobHostParameters queue, JobAction action) {
        this.job = job;
        this.queue = queue;
        this.action = action;
    }
}
