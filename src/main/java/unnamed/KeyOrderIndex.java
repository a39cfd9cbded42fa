/*
 * Index that orders database nodes by their child key alone, and its name is .key. Every node
 * qualifies, and all instances are interchangeable, which is why equals checks only the type and
 * the hash is a constant.
 */
package unnamed;

import com.google.firebase.database.snapshot.Node;

public final class KeyOrderIndex extends IndexedNodeComparator {
    public static final KeyOrderIndex INSTANCE = new KeyOrderIndex();

    @Override
    public final KeyedNode getMinPost() {
        return KeyedNode.MIN;
    }

    @Override
    public final String getIndexName() {
        return ".key";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof KeyOrderIndex;
    }

    @Override
    public final int hashCode() {
        return 37;
    }

    @Override
    public final String toString() {
        return "KeyIndex";
    }

    @Override
    public final boolean isDefinedOn(Node node) {
        return true;
    }

    @Override
    public final KeyedNode createIndexedNode(NodeKey key, Node node) {
        // Only nodes of type h pass the assertion. The node's value is read as a string and parsed
        // by NodeKey.fromString to become the key of the result.
        NodeCompletionHandler.assertTrue(node instanceof com.google.firebase.database.snapshot.h);
        return new KeyedNode(NodeKey.fromString((String) node.getValue()), com.google.firebase.database.snapshot.f.e);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        KeyedNode left = (KeyedNode) obj;
        KeyedNode right = (KeyedNode) obj2;
        // Ordering depends only on the keys, so two entries with equal keys compare as 0 whatever
        // their nodes hold.
        return left.key.compareTo(right.key);
    }
}
