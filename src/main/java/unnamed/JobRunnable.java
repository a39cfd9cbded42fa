/*
 * Runs one job on whatever thread executes this Runnable. The performer computes a JobResult for
 * the airship and request, the result is logged at verbose level, and it is then handed to the
 * callback.
 */
package unnamed;

import com.urbanairship.UALog;
import com.urbanairship.UAirship;
import com.urbanairship.job.JobResult;

public final class JobRunnable implements Runnable {
    public final JobPerformer job;
    public final UAirship airship;
    public final JobRequest jobInfo;
    public final ResultConsumer callback;

    public JobRunnable(JobPerformer job, UAirship airship, JobRequest jobInfo, JobResultConsumer callback) {
        this.job = job;
        this.airship = airship;
        this.jobInfo = jobInfo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        JobResult jobResult = job.performJob(airship, jobInfo);
        UALog.v("Finished: %s with result: %s", jobInfo, jobResult);
        // The callback runs only after performJob returns. If performJob throws, neither the log
        // line nor the callback is reached.
        callback.accept(jobResult);
    }
}
