/*
 * Records one local write on a sync engine when called. It optionally persists the overwrite,
 * appends a WriteRecord to the engine's shared pending write log, folds the node into the log's
 * merged view and advances the log's last id. It then applies a LOCAL Overwrite. Ids must arrive
 * in strictly increasing order.
 */
package unnamed;

import com.google.firebase.database.snapshot.Node;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class WriteTask implements Callable {

    public final SyncEngine owner;

    public final boolean merge;

    public final boolean complete;

    public final CompoundWriteBatch path;

    public final Node snapshot;

    public final long writeId;

    public final Node node;

    public WriteTask(SyncEngine owner, boolean merge, CompoundWriteBatch path, Node snapshot, final long writeId, Node node) {
        this.owner = owner;
        this.merge = merge;
        this.path = path;
        this.snapshot = snapshot;
        this.writeId = writeId;
        this.node = node;
        // Always true here, so each call merges the node and applies the operation.
        complete = true;
    }

    @Override
    public final Object call() throws Exception {
        final long writeId = this.writeId;
        final CompoundWriteBatch path = this.path;
        final boolean merge = this.merge;
        SyncEngine owner = this.owner;
        // Persistence runs only when merge is set, and it stores snapshot rather than node.
        if (merge) {
            final Node value = this.snapshot;
            owner.persistence.saveOverwrite(writeId, path, value);
        }
        final WriteLog cache = owner.pendingWrites;
        final Long lastWriteId = writeId;
        // Writes must be added in increasing id order.
        Checks.check(writeId > cache.lastWriteId);
        final Node node = this.node;
        final WriteRecord record = new WriteRecord(writeId, path, node);
        cache.records.add(record);
        final boolean complete = this.complete;
        if (complete) {
            cache.merged = cache.merged.withWrite(path, node);
        }

        // Set only after the id check and the append, so a rejected id leaves the last id
        // unchanged.
        cache.lastWriteId = lastWriteId;
        // Returns the events from the applied overwrite, or an empty list when complete is false.
        return !complete
                ? Collections.emptyList()
                : SyncEngine.applyOperation(owner, new com.google.firebase.database.core.operation.Overwrite(Priority2.LOCAL, path, node));
    }

}
