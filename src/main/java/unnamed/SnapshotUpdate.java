package unnamed;

import com.google.firebase.database.snapshot.Node;

import java.util.ArrayList;

/**
 * A node that is either held directly or resolved from a sync tree at a path.
 */
public abstract class SnapshotUpdate {

    /**
     * Provides a new update which is adjusted for the given child.
     */
    public abstract SnapshotUpdate withChild(final NodeKey pathKey);

    /**
     * Returns the {@link Node} this update stands for.
     */
    public abstract Node toNode();

    /**
     * A {@link LeafUpdate} which contains a single {@link Node}.
     */
    public static final class LeafUpdate extends SnapshotUpdate {

        /**
         * Subclasses differ only in how the node is reached: held directly here, or re-resolved on
         * each call in the tree form.
         */
        public final Node node;

        public LeafUpdate(Node node) {
            this.node = node;
        }

        @Override
        public final SnapshotUpdate withChild(final NodeKey pathKey) {
            return new LeafUpdate(node.getImmediateChild(pathKey));
        }

        @Override
        public final Node toNode() {
            return node;
        }
    }

    /**
     * A {@link TreeUpdate} resolves its {@link Node} from a sync tree at a path.
     */
    public static final class TreeUpdate extends SnapshotUpdate {

        public final ServerSyncTree tree;
        public final CompoundWriteBatch path;

        public TreeUpdate(final ServerSyncTree tree, final CompoundWriteBatch path) {
            this.tree = tree;
            this.path = path;
        }

        @Override
        public final SnapshotUpdate withChild(final NodeKey pathKey) {
            // Only the path is extended; nothing is resolved until toNode is called.
            return new TreeUpdate(tree, path.child(pathKey));
        }

        @Override
        public final Node toNode() {
            // Resolves from the tree's current state on every call, so two calls can return
            // different nodes if the tree changed in between.
            return tree.resolveNode(path, new ArrayList<>());
        }
    }
}
