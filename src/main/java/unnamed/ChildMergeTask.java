/*
 * Applies a server-sent node at a path to the query registered under a tag, whenever this Callable
 * is run. It looks up the tracked query in the syncpoint's tag map and writes the node into the
 * persistent server cache. It then applies the node as a server Overwrite relative to the query's
 * path and returns the resulting list. An unknown tag yields an empty list and touches neither the
 * cache nor the syncpoint.
 */
package unnamed;

import com.google.firebase.database.core.operation.Overwrite;
import com.google.firebase.database.snapshot.Node;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChildMergeTask implements Callable {
    public final Syncpoint syncpoint;
    public final QueryTag tag;
    public final PathKey path;
    public final Node node;

    public ChildMergeTask(Syncpoint syncpoint, QueryTag tag, PathKey path, Node node) {
        this.syncpoint = syncpoint;
        this.tag = tag;
        this.path = path;
        this.node = node;
    }

    @Override
    public final Object call() throws Exception {
        Syncpoint syncpoint = this.syncpoint;
        TrackedQuery query = (TrackedQuery) syncpoint.queriesByTag.get(this.tag);
        List list;
        if (query != null) {
            PathKey queryPath = query.path;
            PathKey path = this.path;
            // This relative path is used twice: to choose the cache key below and as the
            // Overwrite's target.
            PathKey relativePath = PathKey.relative(queryPath, path);
            // an empty relative path means the write covers the whole query location
            TrackedQuery cacheQuery = relativePath.isEmpty() ? query : TrackedQuery.forPath(path);
            PersistenceStore persistence = syncpoint.persistence;
            Node node = this.node;
            persistence.updateServerCache(cacheQuery, node);
            list = Syncpoint.applyOperation(syncpoint, query,
                    new Overwrite(new OpSource(OpSource.Origin.Server, query.params, true), relativePath, node));
        } else {
            list = Collections.emptyList();
        }
        return list;
    }
}
