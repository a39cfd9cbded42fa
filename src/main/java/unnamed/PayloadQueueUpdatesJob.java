/*
 * Tracker job that processes the payload queue one item per executeJob call. createResult
 * subscribes to changes on the tracker's payload queue. reset starts the batch counter at 1. Each
 * execution passes that counter, the context and the queue to StateFlowFactory.process. The
 * counter goes up only when process reports it should. When an item is added to the queue, the
 * inherited refresh is called. processedCount is instance state shared by reset and executeJob.
 */
package unnamed;

import android.util.Pair;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;
import com.kochava.core.task.internal.TaskQueue;

import java.util.List;

/**
 * Processes payloads in the queue
 */
public final class PayloadQueueUpdatesJob
        extends BaseJobHost
        implements StorageQueueChangeListener {
    public static final String TAG;
    public static final LogContext logger;

    static {
        // Makes sure Constants3 is initialized first
        List<String> jobNames = Constants3.jobNames;
        TAG = "JobPayloadQueueUpdates";
        DiagnosticLogger diagnosticLogger = DiagnosticUtils.getLogger();
        // The same diagnostic logger is passed as both logger arguments, tagged "Tracker" and
        // "JobPayloadQueueUpdates".
        logger = LogContextFactory.create(diagnosticLogger, diagnosticLogger, "Tracker", "JobPayloadQueueUpdates");
    }

    public PayloadQueueUpdatesJob(
            String jobId,
            List<String> jobTags,
            JobType jobType,
            TaskQueue finishThread,
            LogContext parentLogger) {
        super(jobId,
                jobTags,
                jobType,
                finishThread,
                parentLogger);
    }

    /**
     * Index of how many are processed in this batch
     */
    public int processedCount;

    @Override
    public final ResponseMapper createResult(BillingPeriodData jobPayload) {
        final PayloadContext item = (PayloadContext) jobPayload;

        // Start listening for new updates
        ((TrackerInstance) item.sessionHandler).getPayloadQueue().addChangeListener(this);

        return new ResponseMapper();
    }

    @Override
    public final boolean hasNoPayloads(PayloadContext item) {
        // True only when the tracker's payload queue holds zero entries.
        return ((TrackerInstance) item.sessionHandler).getPayloadQueue().length() == 0;
    }

    @Override
    public final void reset(PayloadContext item) {
        // The field is 0 until reset runs. After reset, the first item of a batch is processed
        // with index 1.
        processedCount = 1;
    }

    @Override
    public final JobHostRequest executeJob(BillingPeriodData jobPayload, JobAction action) {
        final PayloadContext item = (PayloadContext) jobPayload;

        // Process a single result
        final Pair nextWork = StateFlowFactory.process(logger,
                processedCount,
                item,
                ((TrackerInstance) item.sessionHandler).getPayloadQueue());

        // Next index
        if ((Boolean) nextWork.first) {
            processedCount++;
        }

        return (JobHostRequest) nextWork.second;
    }

    @Override
    public final void onJobResult(BillingPeriodData jobPayload, Object jobResult, boolean requeue) {
    }

    @Override
    public final void onStorageQueueChanged(StorageQueueChangedAction action) {
        // Only Add actions trigger a refresh, and removals and other changes are ignored.
        if (action != StorageQueueChangedAction.Add) {
            return;
        }

        refresh();
    }
}
