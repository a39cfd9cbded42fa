/*
 * Job that follows the session payload queue reached through ((J41) context.b).t(). s registers
 * the job with that queue, after which a queue change of type Add triggers v(), and t reports true
 * while the queue's e() is 0. Each m run hands the shared tracker, the current sessionCount, the
 * context and the queue to zU.h and returns the Ww0 it yields, raising sessionCount when the
 * Boolean half is true. o resets the count to 1, and n ignores its arguments.
 */
package unnamed;

import android.util.Pair;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;
import com.kochava.core.task.internal.TaskQueue;

import java.util.List;

/**
 * Job for the session payload queue.
 */
public final class PayloadQueueSessionJob extends Yv0 implements UZ0 {
    public int sessionCount;
    public static final String queueName;
    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final dC0 tracker;

    static {
        queueName = "JobPayloadQueueSessions";
        OG0 logger = PG0.c();
        tracker = vf.a(logger, logger, "Tracker", "JobPayloadQueueSessions");
    }

    @Override
    public final void a(StorageQueueChangedAction storageQueueChangedAction) {
        if (storageQueueChangedAction != StorageQueueChangedAction.Add) {
            return;
        }
        v();
    }

    @Override
    public final Ww0 m(uw0 uw, JobAction jobAction) {
        Pw0 payloadContext = (Pw0) uw;
        int count = this.sessionCount;
        TZ0 queue = ((J41) payloadContext.b).t();
        Pair pair = zU.h(tracker, count, payloadContext, queue);
        // Count only the sessions that were handled.
        if ((Boolean) pair.first) {
            this.sessionCount++;
        }
        return (Ww0) pair.second;
    }

    @Override
    public final DM0 s(uw0 uw) {
        ((J41) ((Pw0) uw).b).t().c(this);
        return new DM0();
    }

    @Override
    public final boolean t(Pw0 payloadContext) {
        return ((J41) payloadContext.b).t().e() == 0;
    }

    @Override
    public final void n(uw0 uw, Object obj, boolean z) {
        Pw0 payloadContext = (Pw0) uw;
        Void result = (Void) obj;
    }

    @Override
    public final void o(Pw0 payloadContext) {
        // Restarts the count at 1, so the first m call after o passes 1 to zU.h.
        this.sessionCount = 1;
    }

    public PayloadQueueSessionJob(String id, List list, JobType type, TaskQueue queue, dC0 logger) {
        super(id, list, type, queue, logger);
    }
}
