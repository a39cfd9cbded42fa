/*
 * Abstract base for persistent jobs on the IO task queue. Its lifecycle hooks are final and fixed:
 * start and action-complete do nothing, an action is always needed, the action returns a fresh
 * default request, and payload building returns a default mapper.
 */
package unnamed;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.task.internal.TaskQueue;

import java.util.List;

public abstract class PersistentJobBase extends JobBase<PayloadContext, Void> {

public PersistentJobBase(String subId, final List<String> subIdAliases, LogContext log) {
        // The job type and queue are fixed here; subclasses choose only the id, its aliases and
        // the log context.
        super(subId, subIdAliases, JobType.Persistent, TaskQueue.IO, log);
    }

@Override
public final void onStart(PayloadContext state) {
        }

@Override
    public final ResponseMapper buildPayload(PayloadContext state) {
        return ResponseMapper.create();
    }

@Override
    public final JobHostRequest2 doAction(PayloadContext state, JobAction jobAction) {
        return JobHostRequests.create();
        }

@Override
    public final void onActionComplete(PayloadContext state, Void result, boolean z) {
        }

/**
 * Returns true for every state, so no state ever marks the action as unneeded.
 */
@Override
public final boolean isActionNeeded(PayloadContext state) {
        return true;
        }
}
