/*
 * Declares operations that derive a new IndexedSnapshot from an old one plus a single child
 * change, a full replacement node or a priority change. It also declares queries for the index,
 * the filter and whether indexing is on.
 */
package unnamed;

import com.google.firebase.database.snapshot.Node;

public interface NodeUpdateOps {

    boolean isIndexed();


    IndexedNodeComparator getIndex();

    IndexedSnapshot updateChild(IndexedSnapshot snapshot, ChildKeyName childKey, Node newChildSnap, CompoundWriteBatch path, CompletionSource optChildChangeProcessor, ChildChangeLog optKeyExistence);


    IndexedSnapshot updateFullNode(IndexedSnapshot oldSnapshot, Node newSnapshot);

    IndexedSnapshot updatePriority(IndexedSnapshot oldSnapshot, IndexedSnapshot newPriority, ChildChangeLog changeLog);

    SnapshotFilter getFilter();

    interface CompletionSource {

        NamedChild complete(IndexedNodeComparator index, NamedChild change, boolean fromSource);
    }

}
