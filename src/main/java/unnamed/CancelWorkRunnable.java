/*
 * Cancels every work item the work database lists for the given tag, one at a time through
 * cancelWorkRecursively, and then runs WorkScheduling.schedule with the manager's configuration,
 * database and schedulers.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class CancelWorkRunnable extends WorkRunnable {

    public final WorkManagerCore workManager;
    public final String tag;

    public CancelWorkRunnable(WorkManagerCore workManager, String tag) {
        super();
        this.workManager = workManager;
        this.tag = tag;
    }

    @Override
    public final void runInternal() {
        WorkManagerCore workManagerImpl = this.workManager;
        WorkDatabase workDatabase = workManagerImpl.workDatabase;
        workDatabase.c();
        try {
            for (String id : (ArrayList<String>) workDatabase.w().s(this.tag)) {
                WorkRunnable.cancelWorkRecursively(workManagerImpl, id);
            }
            // Reached only when every cancellation in the loop completed without throwing.
            workDatabase.p();
        } finally {
            // Sits in finally, so it runs whether or not a cancellation throws.
            workDatabase.l();
        }
        // Runs only when no exception escaped the try block.
        WorkScheduling.schedule(workManagerImpl.configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers);
    }
}
