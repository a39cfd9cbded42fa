/*
 * Callable that first calls i on the sync tree's write tree with the default query for the stored
 * path. It then passes a ListenComplete operation for that path, tagged with Priority2.DEFAULT, to
 * SyncTree.a and returns the result.
 */
package unnamed;

import com.google.firebase.database.core.operation.ListenComplete;

import java.util.concurrent.Callable;

public final class TransactionCallable implements Callable {
    public final CompoundWriteBatch path;
    public final SyncTree syncTree;

    public TransactionCallable(SyncTree syncTree, CompoundWriteBatch compoundWriteBatch) {
        this.syncTree = syncTree;
        this.path = compoundWriteBatch;
    }

    @Override
    public final Object call() throws Exception {
        SyncTree syncTree = this.syncTree;
        WriteTree writeTree = syncTree.g;
        CompoundWriteBatch compoundWriteBatch = this.path;
        writeTree.i(QueryDefaults.forPath(compoundWriteBatch));
        return SyncTree.a(syncTree, new ListenComplete(Priority2.DEFAULT, compoundWriteBatch));
    }
}
