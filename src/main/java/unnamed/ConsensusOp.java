/*
 * Settles each operation on one decision that every caller shares. transform prepares a candidate
 * and publishes it with compare-and-set into a volatile field that starts at NO_DECISION. It then
 * reports whichever value was stored first to onDecided and returns it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Base class for operations that settle on a single decision by consensus.
 */
public abstract class ConsensusOp<T> extends TokenizedObject {

    public static final AtomicReferenceFieldUpdater consensus =
        AtomicReferenceFieldUpdater.newUpdater(ConsensusOp.class, Object.class, "_consensus$volatile");
    private volatile Object _consensus$volatile = ConsensusMarkers.NO_DECISION;

    public abstract Marker11 prepareDecision(Object affected);

    public abstract void onDecided(T affected, Object decision);

    @Override
    public final Object transform(Object affected) {
        // Decide on the final result once and report it through onDecided
        Object decision = consensus.get(this);
        if (decision == ConsensusMarkers.NO_DECISION) {
            // prepareDecision can run on several threads at once, and every candidate except the
            // first one stored is discarded.
            Marker11 prepared = prepareDecision(affected);
            // The field is read again after preparing, because another thread may have published a
            // decision meanwhile.
            decision = consensus.get(this);
            if (decision == ConsensusMarkers.NO_DECISION) {
                do {
                    if (consensus.compareAndSet(this, ConsensusMarkers.NO_DECISION, prepared)) {
                        decision = prepared;
                        onDecided((T) affected, decision);
                        return decision;
                    }
                } while (consensus.get(this) == ConsensusMarkers.NO_DECISION);
                decision = consensus.get(this);
            }
        }
        onDecided((T) affected, decision);
        return decision;
    }
}
