/*
 * One segment of a semaphore's waiting queue, holding SEGMENT_SIZE atomic slots. Cancelling a
 * waiter marks its slot CANCELLED and reports the cleaned slot to the Segment base class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.slots = new AtomicReferenceArray(SemaphoreSymbols.SEGMENT_SIZE);
    }

    @Override
    public final int getSlotCount() {
        // Matches the slots array length, since both come from SEGMENT_SIZE.
        return SemaphoreSymbols.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, ExecutionContext context) {
        this.slots.set(i, SemaphoreSymbols.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
