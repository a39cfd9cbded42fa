/*
 * Bridges a database fetch task to the caller's TaskCompletionSource and completes that source at
 * most once from this listener. On success, the query is kept synced while the parsed server value
 * is written into the sync tree. The resulting events are posted, the source is resolved, and only
 * then is the keep-synced flag released.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.snapshot.Node;

import java.util.List;
import java.util.Objects;

/**
 * Completes a value fetch: on failure it falls back to the cached snapshot when that holds data,
 * on success it applies the server node to the sync tree and publishes the resulting snapshot.
 */
public final class SyncTaskCompletionListener implements OnCompleteListener {
    public final RepoOperation repo;
    public final TaskCompletionSource taskSource;
    public final SnapshotResult cachedResult;
    public final QueryHolder queryHolder;
    public final ResourceSource syncTree;

    public SyncTaskCompletionListener(RepoOperation repo,
                               TaskCompletionSource taskSource,
                               SnapshotResult cachedResult,
                               QueryHolder queryHolder,
                               ResourceSource syncTree) {
        this.repo = repo;
        this.taskSource = taskSource;
        this.cachedResult = cachedResult;
        this.queryHolder = queryHolder;
        this.syncTree = syncTree;
    }

    @Override
    public final void onComplete(Task task) {
        final RepoOperation that = this.repo;
        final TaskCompletionSource source = this.taskSource;
        // Another path may already have completed the source, and setting a completed source again
        // would throw, so the callback returns early.
        if (source.getTask().isComplete()) {
           return;
        }

        if (!task.isSuccessful()) {
            // An empty cached node counts as having no data, so the task's error is surfaced
            // instead of an empty snapshot.
            if (!this.cachedResult.indexedNode.node.isEmpty()) {
                source.setResult(cachedResult);
            } else {
                Exception exception = task.getException();
                // A failed task that has no exception throws here rather than passing null to
                // setException.
                Objects.requireNonNull(exception);
                source.setException(exception);
            }
        } else {
            Node snapshotNode = NodeParser.fromValue(
                    task.getResult(),
                    com.google.firebase.database.snapshot.f.e);

            QueryHolder k = queryHolder;
            QuerySpecification spec = k.getQuerySpec();
            ResourceSource resourceSource = that.repo;
            // keepSynced is turned on before the write and turned off only after the result is
            // published, and the two calls must stay paired.
            resourceSource.keepSynced(spec, true);

            boolean loadsAllData = spec.params.loadsAllData();
            CompoundWriteBatch path = spec.path;
            List events;
            // A query that loads all data overwrites its whole path; a filtered query is merged
            // under its tag inside a persistence transaction.
            if (loadsAllData) {
                events = resourceSource.syncTree.applyOverwrite(path, snapshotNode);
            } else {
                ServerSyncTree tree = resourceSource.syncTree;
                PathKey key = tree.tagFor(spec);
                ChildMergeTask onComplete = new ChildMergeTask(tree, key, path, snapshotNode);
                events = tree.persistence.runInTransaction(onComplete);
            }

            // Events from the write are posted before the caller's source is resolved.
            this.syncTree.postEvents(events);

            ReferenceHandle reference = new ReferenceHandle((ResourceSource) k.repo, (CompoundWriteBatch) k.path);
            IndexedNodeComparator c = k.getQuerySpec().params.index;
            // The returned snapshot wraps the parsed server node ordered by the query's index, not
            // a node read back from the tree.
            IndexedSnapshotNode indexedNode = new IndexedSnapshotNode(snapshotNode, c);
            source.setResult(new SnapshotResult(reference, indexedNode));

            resourceSource.keepSynced(spec, false);
        }
    }
}
