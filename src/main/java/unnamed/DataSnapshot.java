/*
 * Pairs a reference with a node tree and exposes the tree's children as an iterable, its value
 * converted to a requested class, and a debug string built from the reference key and the node's
 * value.
 */
package unnamed;

import java.util.Iterator;

public final class DataSnapshot {

    public final SnapshotReference reference;
    public final SnapshotNode children;

    public DataSnapshot(SnapshotReference reference, SnapshotNode children) {
        this.children = children;
        this.reference = reference;
    }

    public final SubstitutedIterable getChildren() {
        Iterator<NodeEntry> it = children.iterator();
        return new SubstitutedIterable(this, it);
    }

    public final <T> T getValue(Class<T> clazz) {
        // ValueMapper converts the node's raw value; the unchecked cast relies on it returning an
        // instance of clazz.
        return (T) ValueMapper.convert(clazz, children.node.getValue());
    }

    @Override
    public final String toString() {
        return "DataSnapshot { key = " + reference.getKey() + ", value = " + children.node.toValue(true) + " }";
    }
}
