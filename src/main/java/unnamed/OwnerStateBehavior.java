/*
 * Behavior condition tied to a state owner. prepare yields null while the owner is in the expected
 * state, and Markers.CONDITION_FALSE otherwise.
 */
package unnamed;

public final class OwnerStateBehavior extends BaseBehavior.Condition {

    public final StateOwner owner;
    /**
     * Compared with ==, not equals, so it must be the very object that owner.getState() returns.
     */
    public final Object expectedState;

    public OwnerStateBehavior(BaseBehavior baseBehavior, StateOwner stateOwner, OwnerState ownerState) {
        super(baseBehavior);
        this.owner = stateOwner;
        this.expectedState = ownerState;
    }

    @Override
    public final Marker prepare(Object obj) {
        // Passes only while the owner is still in the expected state.
        return this.owner.getState() == this.expectedState ? null : Markers.CONDITION_FALSE;
    }
}
