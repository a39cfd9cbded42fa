/*
 * Cancels every piece of work linked to one tag. Inside a single database transaction it cancels,
 * recursively, each string the database returns for the tag, and it commits only after the whole
 * loop finishes. Rescheduling can follow, but only after the transaction has closed.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class CancelWorkByTagRunnable extends WorkRunnable {
    public final WorkManagerCore workManagerImpl;
    public final String tag;
    public final boolean reschedule;

    public CancelWorkByTagRunnable(WorkManagerCore workManagerImpl, String tag) {
        this.workManagerImpl = workManagerImpl;
        this.tag = tag;
        // The only constructor sets this to false, so the schedulers call at the end of doWork is
        // skipped for instances built here.
        this.reschedule = false;
    }

    @Override
    public final void doWork() {
        WorkManagerCore workManager = this.workManagerImpl;
        WorkDatabase database = workManager.database;
        database.beginTransaction();

        try {
            Iterator iterator = ((ArrayList<String>) database.w().n(this.tag)).iterator();

            while (iterator.hasNext()) {
                cancelWorkRecursively(workManager, (String)iterator.next());
            }

            database.setTransactionSuccessful();
        } finally {
            // Ending the transaction without marking it successful rolls it back, so if any single
            // cancel throws, none of the cancellations are kept.
            database.endTransaction();
        }

        // Scheduling runs after endTransaction, so the schedulers see committed data.
        if (this.reschedule) {
            Schedulers.schedule(workManager.configuration, workManager.database, workManager.schedulers);
        }
    }
}
