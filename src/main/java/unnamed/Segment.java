package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Linked-list segment that tracks live pointers and cleaned slots in one atomic int. Updating both
 * in one step allows removal to be decided atomically.
 */
public abstract class Segment<S extends Segment<S>> extends ListNode2<S> implements Disposable2 {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers$volatile");

    public final long segmentId;

    // upper bits count pointers (steps of 65536), lower bits count cleaned slots
    private volatile int cleanedAndPointers$volatile;

    /**
     * For example, pointers 1 stores 65536.
     */
    public Segment(long segmentId, S next, int pointers) {
        super(next);
        this.segmentId = segmentId;
        this.cleanedAndPointers$volatile = (pointers << 16);
    }


    public abstract int getMaxSlots();

    public abstract void onCancellation(int index, Context2 context);

    @Override
    public final boolean isRemoved() {
        // The packed value equals getMaxSlots only when no pointers remain and every slot is
        // cleaned. The tail segment, whose next is null, is never considered removed.
        return cleanedAndPointersUpdater.get(this) == this.getMaxSlots() && this.getNext() != null;
    }

    public final boolean decPointersAndCheckRemoved() {
        // Example with 32 slots, one pointer and all slots cleaned: 65568 minus 65536 gives 32, so
        // the method returns true if a next segment exists.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == this.getMaxSlots() && this.getNext() != null;
    }

    public final void onSlotCleaned() {
        // remove() runs only if this increment leaves zero pointers with all slots cleaned. While
        // a pointer is held, the count never equals getMaxSlots here.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == this.getMaxSlots()) {
            this.remove();
        }
    }

    /**
     * The CAS loop retries on concurrent changes. It fails once the segment counts as removed, so
     * a removed segment never gains a new pointer.
     */
    public final boolean tryIncPointers() {
        int cur;
        do {
            cur = cleanedAndPointersUpdater.get(this);
            if (cur == this.getMaxSlots() && this.getNext() != null) {
                return false;
            }
        } while (!cleanedAndPointersUpdater.compareAndSet(this, cur, cur + 65536));

        return true;
    }
}
