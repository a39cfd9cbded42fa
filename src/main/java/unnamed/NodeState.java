/*
 * Node state that always reports itself as cancelable and copies itself by wrapping a given
 * StateHolder in a new NodeState.
 */
package unnamed;

public final class NodeState extends BaseNodeState {
    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final AbstractDelegatingType createCopy(final StateHolder node) {
        return new NodeState(node);
    }

    public NodeState(final StateHolder node) {
        super(node);
    }
}
