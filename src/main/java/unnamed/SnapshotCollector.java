/*
 * Tree visitor that fills the caller's map in place, keying each visited node by its path string
 * and storing the node's plain value with priority included. It returns null, so no accumulator is
 * carried between entries.
 */
package unnamed;

import com.google.firebase.database.snapshot.Node;

import java.util.HashMap;
import java.util.Map;

public final class SnapshotCollector implements NodeTree.Visitor {
    public final Map entries;
    public final boolean includePriority;

    public SnapshotCollector(HashMap hashMap) {
        this.entries = hashMap;
        this.includePriority = true;
    }

    @Override
    public final Object visitEntry(CompoundWriteBatch compoundWriteBatch, Object value, Object accumulator) {
        Node node = (Node) value;
        this.entries.put(compoundWriteBatch.asString(), node.getValue(this.includePriority));
        return null;
    }
}
