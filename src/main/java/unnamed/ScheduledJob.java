/*
 * Job contract layered on a job host, with start and stop plus queries for completion, enablement,
 * type and identifier.
 */
package unnamed;

import com.kochava.core.job.job.internal.JobType;

public interface ScheduledJob<JobHostParametersType> extends JobHost<JobHostParametersType> {
    void stop();

    boolean isCompleted();

    /**
     * Returns the job type.
     */
    JobType getType();

    void start();

    boolean isEnabled();

    String getIdentifier();
}
