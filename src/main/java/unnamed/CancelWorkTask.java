/*
 * Cancels the work with the given id through the recursive cancel helper inside one database
 * transaction, then asks the configured schedulers to schedule again.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.UUID;

public final class CancelWorkTask extends WorkRunnable {
    public final WorkManagerHost owner;
    public final UUID workId;

    public CancelWorkTask(WorkManagerHost impl, UUID uuid) {
        owner = impl;
        workId = uuid;
    }

    @Override
    public void doWork() {
        WorkManagerHost impl = owner;
        RoomDatabase db = impl.workDatabase;
        db.beginTransaction();
        try {
            WorkRunnable.cancelWorkRecursively(impl, workId.toString());
            db.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally rolls it back if the cancel threw before it was
            // marked successful.
            db.endTransaction();
        }
        // Scheduling starts only after the transaction has closed, so it sees the committed
        // cancellation.
        WorkScheduling.schedule(impl.configuration, impl.workDatabase, impl.schedulers);
    }
}
