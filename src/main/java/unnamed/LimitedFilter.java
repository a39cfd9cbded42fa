/*
 * Keeps at most limit children of an indexed node that also pass a RangeFilter, ordered by the
 * query's index comparator and read from the far end when reverse is set. For each change,
 * updateChild keeps the child in place, swaps it with the boundary child, or drops it and pulls in
 * the next candidate from completionSource, and it reports each move to the ChangeAccumulator.
 * updatePriority rebuilds the whole window in order. The range filter's inner indexedFilter
 * handles changes below the limit and receives each rebuilt window.
 */
package unnamed;

import com.google.firebase.database.core.view.Event;
import com.google.firebase.database.snapshot.Node;

import java.util.Iterator;

public final class LimitedFilter
        implements NodeUpdateOps {
    public final IndexedNodeComparator index;
    /**
     * Upper bound on kept children; updateChild treats a node with exactly this many children as
     * full.
     */
    public int limit;
    public final RangeFilter rangeFilter;
    /**
     * Flips the walk direction and the order in which the comparator receives its arguments.
     */
    public boolean reverse;

    public LimitedFilter(QueryParams queryParams) {
        this.rangeFilter = new RangeFilter(queryParams);
        this.index = queryParams.indexComparator;
        // Construction always fails: no limit is available at this point
        throw new IllegalArgumentException("Cannot get limit if limit has not been set");
    }

    @Override
    public IndexedNodeComparator getIndex() {
        return this.index;
    }

    @Override
    public IndexedNode updateFullNode(IndexedNode indexedNode, Node node) {
        return indexedNode;
    }

    @Override
    public NodeFilter getFilter() {
        return this.rangeFilter.indexedFilter;
    }

    @Override
    public IndexedNode updateChild(IndexedNode indexedNode, ChildKey childKey, Node newNode, Path2 path, NodeUpdateOps.CompletionSource completionSource, ChangeAccumulator changeAccumulator) {
        IndexedNode result = indexedNode;
        // A child that fails the range check is replaced by f.e before any comparison.
        if (!this.rangeFilter.matches(new NamedNode(childKey, newNode))) {
            newNode = com.google.firebase.database.snapshot.f.e;
        }
        // No change and no events occur when the stored child already equals the new value.
        if (indexedNode.node.getImmediateChild(childKey).equals(newNode)) {
            return indexedNode;
        }
        Node node = indexedNode.node;
        // Below the limit there is room, so the inner indexedFilter applies the change alone.
        if (node.getChildCount() < this.limit) {
            return this.rangeFilter.indexedFilter.updateChild(indexedNode, childKey, newNode, path, completionSource, changeAccumulator);
        }
        NodeCompletionHandler.checkState(node.getChildCount() == this.limit);
        NamedNode namedNode = new NamedNode(childKey, newNode);
        NamedNode namedNode2;
        // namedNode2 is the full window's boundary child, taken with i() in reverse and g()
        // otherwise. It comes from the node itself when the children are FALLBACK_CHILDREN, or
        // else from the indexed children, and it is null when the node is not a b.
        if (this.reverse) {
            if (node instanceof com.google.firebase.database.snapshot.b) {
                indexedNode.ensureIndexed();
                if (ObjectEquality.areEqual(indexedNode.children, IndexedNode.FALLBACK_CHILDREN)) {
                    ChildKey edgeKey = ((com.google.firebase.database.snapshot.b) node).a.i();
                    namedNode2 = new NamedNode(edgeKey, node.getImmediateChild(edgeKey));
                } else {
                    namedNode2 = indexedNode.children.a_4.i();
                }
            } else {
                namedNode2 = null;
            }
        } else if (node instanceof com.google.firebase.database.snapshot.b) {
            indexedNode.ensureIndexed();
            if (ObjectEquality.areEqual(indexedNode.children, IndexedNode.FALLBACK_CHILDREN)) {
                ChildKey edgeKey = ((com.google.firebase.database.snapshot.b) node).a.g();
                namedNode2 = new NamedNode(edgeKey, node.getImmediateChild(edgeKey));
            } else {
                namedNode2 = indexedNode.children.a_4.g();
            }
        } else {
            namedNode2 = null;
        }
        boolean bl = this.rangeFilter.matches(namedNode);
        if (node.hasChild(childKey)) {
            Node oldChild = node.getImmediateChild(childKey);
            NamedNode nextChild;
            // Starting at the boundary, pulls candidates until one is neither the changed key nor
            // already in the node, or until none are left.
            for (nextChild = completionSource.complete(this.index, namedNode2, this.reverse); nextChild != null; nextChild = completionSource.complete(this.index, nextChild, this.reverse)) {
                ChildKey nextKey = nextChild.name;
                if (!nextKey.equals(childKey) && !node.hasChild(nextKey)) {
                    break;
                }
            }
            // n >= 0 means the new value sorts no later than that candidate in walk direction.
            // With no candidate, n is 1, so an in-range, non-empty change always stays.
            int n = nextChild == null ? 1 : (this.reverse ? this.index.compare(namedNode, nextChild) : this.index.compare(nextChild, namedNode));
            if (bl && !newNode.isEmpty() && n >= 0) {
                if (changeAccumulator != null) {
                    changeAccumulator.addChange(new com.google.firebase.database.core.view.a(Event.EventType.CHILD_CHANGED, IndexedNode.from(newNode), childKey, IndexedNode.from(oldChild)));
                }
                return indexedNode.withChild(childKey, newNode);
            }
            // Otherwise the old child leaves, and the candidate takes its place with a CHILD_ADDED
            // event if it passes the range check.
            if (changeAccumulator != null) {
                changeAccumulator.addChange(new com.google.firebase.database.core.view.a(Event.EventType.CHILD_REMOVED, IndexedNode.from(oldChild), childKey, null));
            }
            result = indexedNode.withChild(childKey, com.google.firebase.database.snapshot.f.e);
            if (nextChild != null && this.rangeFilter.matches(nextChild)) {
                Node nextNode = nextChild.node;
                ChildKey nextKey = nextChild.name;
                if (changeAccumulator != null) {
                    changeAccumulator.addChange(new com.google.firebase.database.core.view.a(Event.EventType.CHILD_ADDED, IndexedNode.from(nextNode), nextKey, null));
                }
                result = result.withChild(nextKey, nextNode);
            }
            return result;
        }
        // A new key enters only if it is non-empty, in range and ordered at or before the boundary
        // in walk direction. The boundary child is then removed, and REMOVED is reported before
        // ADDED.
        if (!newNode.isEmpty() && bl && (this.reverse ? this.index.compare(namedNode, namedNode2) : this.index.compare(namedNode2, namedNode)) >= 0) {
            if (changeAccumulator != null) {
                changeAccumulator.addChange(new com.google.firebase.database.core.view.a(Event.EventType.CHILD_REMOVED, IndexedNode.from(namedNode2.node), namedNode2.name, null));
                changeAccumulator.addChange(new com.google.firebase.database.core.view.a(Event.EventType.CHILD_ADDED, IndexedNode.from(newNode), childKey, null));
            }
            result = indexedNode.withChild(childKey, newNode).withChild(namedNode2.name, com.google.firebase.database.snapshot.f.e);
        }
        return result;
    }

    @Override
    public boolean isIndexed() {
        return true;
    }

    @Override
    public IndexedNode updatePriority(IndexedNode indexedNode, IndexedNode indexedNode2, ChangeAccumulator changeAccumulator) {
        Node newNode;
        IndexedNode result;
        if (!indexedNode2.node.isLeafNode() && !(newNode = indexedNode2.node).isEmpty()) {
            // Keeps the new node's comparator and indexed children, sets its priority to f.e, then
            // replaces every child outside the window with f.e.
            result = new IndexedNode(newNode.updatePriority(com.google.firebase.database.snapshot.f.e), indexedNode2.comparator, indexedNode2.children);
            Iterator iterator;
            NamedNode startPost;
            NamedNode endPost;
            int sign;
            // Reverse walks from the other end, swaps the start and end posts, and uses sign -1 so
            // the same <= 0 tests hold in either direction.
            if (this.reverse) {
                indexedNode2.ensureIndexed();
                if (ObjectEquality.areEqual(indexedNode2.children, IndexedNode.FALLBACK_CHILDREN)) {
                    iterator = newNode.reverseIterator();
                } else {
                    com.google.firebase.database.collection.c children = indexedNode2.children;
                    iterator = new com.google.firebase.database.collection.c.a<>(children.a_4.d0());
                }
                startPost = this.rangeFilter.endPost;
                endPost = this.rangeFilter.startPost;
                sign = -1;
            } else {
                iterator = indexedNode2.iterator();
                startPost = this.rangeFilter.startPost;
                endPost = this.rangeFilter.endPost;
                sign = 1;
            }
            boolean foundStart = false;
            int count = 0;
            while (iterator.hasNext()) {
                NamedNode namedNode = (NamedNode) iterator.next();
                // foundStart never resets, so only the children before the start post are dropped
                // for that reason.
                if (!foundStart && this.index.compare(startPost, namedNode) * sign <= 0) {
                    foundStart = true;
                }
                // Example: forward, limit 2, with in-range children x, y and z after the start: x
                // and y are counted and z is replaced with f.e.
                if (foundStart && count < this.limit && this.index.compare(namedNode, endPost) * sign <= 0) {
                    count++;
                    continue;
                }
                result = result.withChild(namedNode.name, com.google.firebase.database.snapshot.f.e);
            }
        } else {
            // A leaf or empty new node leaves nothing to window.
            result = new IndexedNode(com.google.firebase.database.snapshot.f.e, this.index);
        }
        // The inner filter receives the old node, the new window and the accumulator; its return
        // value is discarded.
        this.rangeFilter.indexedFilter.updatePriority(indexedNode, result, changeAccumulator);
        return result;
    }
}
