package unnamed;

import com.google.firebase.database.collection.LLRBNode;
import com.google.firebase.database.core.operation.Operation;
import com.google.firebase.database.snapshot.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree visitor that pushes one sync operation down to each child sync tree. For each child key, it
 * narrows the server cache, the write-cache path and the operation to that child, then applies
 * them recursively through the sync tree manager. Every resulting event is appended to the list
 * given to the constructor, so the caller sees all events in that list.
 */
public final class OperationEventGenerator extends LLRBNode.NodeVisitor {
    public final SyncTreeManager syncTree;
    public final Node serverCache;
    public final WriteCacheRef writesCache;
    public final Operation operation;
    public final List events;

    public OperationEventGenerator(SyncTreeManager syncTree, Node node, WriteCacheRef writesCache, Operation operation, ArrayList arrayList) {
        this.syncTree = syncTree;
        this.serverCache = node;
        this.writesCache = writesCache;
        this.operation = operation;
        this.events = arrayList;
    }

    @Override
    public final void visitEntry(Object key, Object value) {
        TreeChildKey childKey = (TreeChildKey) key;
        SyncPointTree childTree = (SyncPointTree) value;
        Node node = this.serverCache;
        // With no server cache, the child cache is null as well.
        Node childServerCache = node != null ? node.getImmediateChild(childKey) : null;
        WriteCacheRef writes = this.writesCache;
        // The child writes reference uses the same write cache with the path extended by the child
        // key.
        WriteCacheRef childWrites = new WriteCacheRef(((TreePath) writes.path).child(childKey), (WriteCache) writes.cache);
        Operation childOperation = this.operation.operationForChild(childKey);
        // A null child operation means the operation does not reach this child, so that subtree
        // adds no events.
        if (childOperation != null) {
            ArrayList childEvents = this.syncTree.applyOperation(childOperation, childTree, childServerCache, childWrites);
            this.events.addAll(childEvents);
        }
    }
}
