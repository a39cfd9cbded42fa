/*
 * A job that reacts to items added to a session's payload storage queue. createJobResult registers
 * the job as a listener on that queue, and each Add change schedules the job. Each run passes the
 * queue and a counter to StateFlowFactory.resolve. resolve returns a pair: whether to raise the
 * counter, and the request to return. pendingCount is kept between runs and set to 1 by
 * resetCounter.
 */
package unnamed;

import android.util.Pair;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;
import com.kochava.core.task.internal.TaskQueue;

import java.util.List;

public final class PayloadQueueEventsJob
        extends BaseJobHost
        implements StorageQueueChangeListener
{
    public static final String JOB_NAME;
    public static final LogEntry LOG;

    /**
     * Starts at 0, goes up by one after a run whose resolve result says so, and is set back to 1
     * by resetCounter.
     */
    public int pendingCount;

    static
    {
        List<String> jobIds = JobRegistry.JOB_IDS;
        JOB_NAME = "JobPayloadQueueEvents";
        LogContext logContext = Logging.context();
        LOG = LogBuilder.create(logContext, logContext, "Tracker", "JobPayloadQueueEvents");
    }

    public PayloadQueueEventsJob(String jobId,
                                 List tags,
                                 JobType type,
                                 TaskQueue taskQueue,
                                 LogEntry logger)
    {
        super(jobId, tags, type, taskQueue, logger);
    }

    @Override
    public final void onStorageQueueChanged(StorageQueueChangedAction action)
    {
        // Only Add changes schedule the job; every other change kind is ignored.
        if (action != StorageQueueChangedAction.Add) {
            return;
        }

        scheduleJob();
    }

    @Override
    public final ResponseMapper createJobResult(BillingPeriodData parameters)
    {
        // parameters must be a PayloadContext; otherwise this cast throws ClassCastException.
        final PayloadContext context = (PayloadContext)parameters;
        ((SessionHandler) context.sessionHandler).getQueue().addListener(this);
        return new ResponseMapper();
    }

    @Override
    public final JobHostRequest2 runJob(BillingPeriodData parameters, JobAction jobAction)
    {
        final PayloadContext context = (PayloadContext)parameters;
        // resolve receives the count from before this run. For example, with 1 passed in and a
        // true flag, the next run sees 2.
        final int pendingCount = this.pendingCount;
        final StorageQueue queue = ((SessionHandler) context.sessionHandler).getQueue();
        final Pair returnedResults = StateFlowFactory.resolve(LOG, pendingCount, context, queue);

        // The flag is unboxed, so a null first value would throw NullPointerException.
        if ((Boolean) returnedResults.first) {
            this.pendingCount++;
        }

        // The pair's second value must be a JobHostRequest2.
        return (JobHostRequest2) returnedResults.second;
    }

    @Override
    public final void onJobFinished(BillingPeriodData parameters, Object result, boolean isTimedOut)
    {
        // Do nothing.
    }

    @Override
    public final boolean isQueueEmpty(PayloadContext context)
    {
        final StorageQueue queue = ((SessionHandler) context.sessionHandler).getQueue();
        // Only a size of exactly 0 counts as empty.
        return queue.size() == 0;
    }

    @Override
    public final void resetCounter(PayloadContext context)
    {
        // The counter is reset to 1, not to its starting value of 0.
        pendingCount = 1;
    }
}
