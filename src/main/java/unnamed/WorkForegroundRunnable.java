/*
 * Moves a running work item into the foreground unless its future is already cancelled, then
 * completes the future. It reads the work record by id, tells the processor to start foreground
 * work with the given info, and starts the service with an Intent built for that record. Any
 * throwable, including the one raised for a missing or finished record, fails the future instead
 * of escaping run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public final class WorkForegroundRunnable implements Runnable {
    public final SettableResultFuture resultFuture;
    public final ForegroundInfo foregroundInfo;
    public final Context context;
    public final WorkProgressUpdater workerWrapper;
    public final UUID workId;

    public WorkForegroundRunnable(WorkProgressUpdater workerWrapper, SettableResultFuture resultFuture, UUID workId, ForegroundInfo foregroundInfo, Context context) {
        this.workerWrapper = workerWrapper;
        this.resultFuture = resultFuture;
        this.workId = workId;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            SettableResultFuture future = this.resultFuture;
            // A cancelled future skips all the foreground steps.
            if (!(future.value instanceof AbstractResultFuture.Cancellation)) {
                String id = this.workId.toString();
                ListItem2 workSpec = this.workerWrapper.workSpecDao.getWorkSpec(id);
                // A missing record and a finished one are handled the same way, and the error
                // reaches the future through the catch.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                } else {
                    ((WorkProcessor) this.workerWrapper.taskExecutor).startForeground(id, this.foregroundInfo);
                    Intent intent = androidx.work.impl.foreground.a.c(this.context, ExecutorContext.generationalIdOf(workSpec), this.foregroundInfo);
                    this.context.startService(intent);
                }
            }
            this.resultFuture.set(null);
        } catch (Throwable th) {
            this.resultFuture.setException(th);
        }
    }
}
