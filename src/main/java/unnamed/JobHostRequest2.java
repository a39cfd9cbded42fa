/*
 * Describes a job host request by its data, its JobAction and a timeout.
 */
package unnamed;

import com.kochava.core.job.job.internal.JobAction;

public interface JobHostRequest2<JobHostPostDataType> {
    JobHostPostDataType getData();

    JobAction getAction();

    long getTimeout();
}
