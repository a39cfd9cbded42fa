/*
 * Pairs a NodeKey with a Firebase database Node. It provides two shared sentinels, MIN_NODE and
 * MAX_NODE, built once when the class loads. Two instances are equal only when both the key and
 * the node are equal.
 */
package unnamed;

import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.Node;

public final class NamedNode {
    public static final NamedNode MIN_NODE;
    public static final NamedNode MAX_NODE;
    public final NodeKey name;
    public final Node node;

    static {
        // The lower sentinel joins the minimum key with the empty node; the upper sentinel joins
        // the maximum key with Node.MAX_NODE.
        NamedNode namedNode = new NamedNode(NodeKey.MIN_KEY, EmptyNode.empty);
        MIN_NODE = namedNode;
        NamedNode namedNode2 = new NamedNode(NodeKey.MAX_KEY, Node.MAX_NODE);
        MAX_NODE = namedNode2;
    }

    public NamedNode(NodeKey nodeKey, Node node2) {
        this.name = nodeKey;
        this.node = node2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NamedNode.class != obj.getClass()) {
            return false;
        }
        NamedNode namedNode = (NamedNode) obj;
        if (!this.name.equals(namedNode.name)) {
            return false;
        }
        if (this.node.equals(namedNode.node)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses the key's key field, while equals compares the NodeKey objects themselves.
        return this.node.hashCode() + (this.name.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NamedNode{name=" + this.name + ", node=" + this.node + "}";
    }
}
