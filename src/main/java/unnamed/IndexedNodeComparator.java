/*
 * Abstract comparator of KeyedNode values. Subclasses also supply an index name, a getMinPost
 * entry, a test on Firebase nodes, and a factory that pairs a key with a node.
 */
package unnamed;

import com.google.firebase.database.snapshot.Node;

import java.util.Comparator;

public abstract class IndexedNodeComparator implements Comparator<KeyedNode> {
    public abstract String getIndexName();

    public abstract KeyedNode getMinPost();

    public abstract boolean isDefinedOn(Node node);

    public abstract KeyedNode createIndexedNode(NodeKey name, Node node);
}
