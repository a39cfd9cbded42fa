/*
 * Abstract base for job hosts that fixes the payload context type to PayloadContext and passes
 * every constructor argument straight to JobManager. Because it also declares JobCallbacks without
 * implementing them, concrete subclasses must supply those callbacks.
 */
package unnamed;

import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.task.internal.TaskQueue;

import java.util.List;

public abstract class BaseJobHost<JobHostPostDataType>
        extends JobManager<PayloadContext, JobHostPostDataType>
        implements JobCallbacks
{
    public BaseJobHost(final String moduleName,
                       final List<String> loggingTags,
                       final JobType jobType,
                       final TaskQueue taskQueueExecute,
                       final LogContext logContext) {
        // Without a module tag argument, an empty string is passed as the tag; otherwise this
        // matches the second constructor.
        super(moduleName, "", loggingTags, jobType, taskQueueExecute, logContext);
    }

    public BaseJobHost(final String moduleName,
                       final String moduleTag,
                       final List loggingTags,
                       final JobType jobType,
                       final TaskQueue taskQueueExecute,
                       final LogContext logContext) {
        super(moduleName, moduleTag, loggingTags, jobType, taskQueueExecute, logContext);
    }
}
