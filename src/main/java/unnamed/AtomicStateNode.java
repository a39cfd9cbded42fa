/*
 * Slot holding one state value for a state owner, read and written through a shared field updater.
 * A free slot holds null, tryEnqueue claims it by setting NONE, and clearState frees it again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateNode extends FlowSlot<StateOwner<?>> {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicStateNode.class, Object.class, "_state$volatile");

    private volatile Object _state$volatile = null;

    @Override
    public final boolean tryEnqueue(SlotOwner owner) {
        StateOwner<?> node = (StateOwner<?>) owner;
        // A non-null state means the slot is already claimed, so the claim is refused.
        if (STATE_UPDATER.get(this) != null) {
            return false;
        }
        STATE_UPDATER.set(this, StateFlowFactory.NONE);
        return true;
    }

    @Override
    public final Resumable[] clearState(SlotOwner owner) {
        StateOwner<?> node = (StateOwner<?>) owner;
        STATE_UPDATER.set(this, null);
        return ConfigMapper.emptyArray;
    }
}
