/*
 * Replaces server-value placeholders in database snapshot nodes: a map with a ".sv" key becomes
 * either a supplied timestamp or the sum of an increment and the value currently stored at that
 * path. resolveTree applies this to each entry of a compound update, resolveNode walks priorities,
 * leaves and children, and resolveValue decides each single value.
 */
package unnamed;

import com.google.firebase.database.snapshot.ChildrenNode;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.PriorityUtilities;

import java.util.HashMap;
import java.util.Map;

public final class ServerValueResolver {
    /**
     * Builds the lookup resolveValue uses for "timestamp" placeholders, holding the clock's
     * current reading.
     */
    public static HashMap createTimestampValues(ClockSource clockSource) {
        HashMap hashMap = new HashMap();
        hashMap.put("timestamp", clockSource.now());
        return hashMap;
    }

    /**
     * Anything that is not a recognised placeholder comes back unchanged, including a timestamp
     * when the map has no entry for it and an increment that is not a Number.
     */
    public static Object resolveValue(Object obj, SnapshotUpdate treeUpdate, Map<String, Object> map) {
        if (!(obj instanceof Map)) {
            return obj;
        }
        Map map2 = (Map) obj;
        if (!map2.containsKey(".sv")) {
            return obj;
        }
        Object obj3 = map2.get(".sv");
        Object obj2 = null;
        if (obj3 instanceof String) {
            String str = (String) obj3;
            if ("timestamp".equals(str) && map.containsKey(str)) {
                obj2 = map.get(str);
            }
        } else if (obj3 instanceof Map) {
            Map map3 = (Map) obj3;
            if (map3.containsKey("increment")) {
                Object obj4 = map3.get("increment");
                if (obj4 instanceof Number) {
                    Number number = (Number) obj4;
                    obj2 = number;
                    // With no numeric leaf at the path the increment itself is the result;
                    // otherwise it is added to the stored number, e.g. stored 5 plus increment 3
                    // gives Long 8, stored 1.5 plus 2 gives Double 3.5.
                    Node node = treeUpdate.toNode();
                    if (node.isLeafNode() && (node.getValue() instanceof Number)) {
                        Number number2 = (Number) node.getValue();
                        if ((obj2 instanceof Double) || (obj2 instanceof Float) || (number2 instanceof Double) || (number2 instanceof Float)) {
                            obj2 = Double.valueOf(number2.doubleValue() + number.doubleValue());
                        } else {
                            long longValue = number.longValue();
                            long longValue2 = number2.longValue();
                            // For example Long.MAX_VALUE plus 1 wraps to a negative sum, both XOR
                            // terms go negative, and the Double sum is used instead.
                            long sum = longValue + longValue2;
                            // falls back to a double when the long addition overflows
                            if (((longValue ^ sum) & (longValue2 ^ sum)) >= 0L) {
                                obj2 = Long.valueOf(sum);
                            } else {
                                obj2 = Double.valueOf(number2.doubleValue() + number.doubleValue());
                            }
                        }
                    }
                }
            }
        }
        return obj2 == null ? obj : obj2;
    }

    public static CompoundUpdate resolveTree(CompoundUpdate compoundUpdate, SyncState syncState, CompoundWriteBatch compoundWriteBatch, HashMap hashMap) {
        CompoundUpdate result = CompoundUpdate.EMPTY;
        for (Map.Entry<CompoundWriteBatch, Node> entry : compoundUpdate.entries) {
            // Each entry is resolved against the sync state at the base path joined with the
            // entry's key, and inserted into a new update built up from EMPTY.
            SnapshotUpdate.TreeUpdate treeUpdate = new SnapshotUpdate.TreeUpdate(syncState, compoundWriteBatch.child(entry.getKey()));
            result = result.insert(entry.getKey(), resolveNode(entry.getValue(), treeUpdate, hashMap));
        }
        return result;
    }

    public static Node resolveNode(Node node, SnapshotUpdate treeUpdate, Map<String, Object> map) {
        Object value = node.getPriority().getValue();
        // The priority is resolved against the ".priority" child path, so an increment there adds
        // to the stored priority.
        Object resolveValue = resolveValue(value, treeUpdate.withChild(ChildName.fromString(".priority")), map);
        if (node.isLeafNode()) {
            Object resolveValue2 = resolveValue(node.getValue(), treeUpdate, map);
            // Returns the same instance when neither value nor priority changed, which lets the
            // parent's identity check in visitChild skip untouched children.
            if (resolveValue2.equals(node.getValue())) {
                if (resolveValue == value) {
                    return node;
                }
                if (resolveValue != null && value != null && resolveValue.equals(value)) {
                    return node;
                }
            }
            return NodeFactory.createLeaf(resolveValue2, PriorityUtilities.priorityOf(null, resolveValue));
        }
        if (node.isEmpty()) {
            return node;
        }
        final ChildrenNode childrenNode = (ChildrenNode) node;
        final MultiVisitor multiVisitor = new MultiVisitor(childrenNode, 5);
        childrenNode.forEachChild(new ChildrenNode.ChildVisitor() {
            @Override
            public final void visitChild(ChildName childKey, Node node2) {
                Node resolveNode = resolveNode(node2, treeUpdate.withChild(childKey), map);
                // Only changed children are written into multiVisitor.value, the node being
                // rebuilt; updateChild takes a one-segment path of the child's name.
                if (resolveNode != node2) {
                    CompoundWriteBatch path = new CompoundWriteBatch(childKey.name);
                    multiVisitor.value = ((Node) multiVisitor.value).updateChild(path, resolveNode);
                }
            }
        }, false);
        // The priority is replaced only when the resolved one differs from the rebuilt node's
        // current priority.
        return !((Node) multiVisitor.value).getPriority().equals(resolveValue) ? ((Node) multiVisitor.value).updatePriority(PriorityUtilities.priorityOf(null, resolveValue)) : (Node) multiVisitor.value;
    }
}
