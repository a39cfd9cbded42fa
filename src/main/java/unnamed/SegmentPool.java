/*
 * Pools reusable byte segments in a small array of buckets, each chosen from the current thread's
 * id. A bucket holds a stack linked through next, and the head's limit records how many bytes the
 * stack holds. Swapping in EMPTY_SEGMENT with getAndSet claims a bucket, and writing a value back
 * releases it. recycle pushes onto a bucket, and take pops from the same bucket a thread would
 * use.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {
    // Placed in a bucket while it is in use, so other threads skip it
    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false);

    public static final int HASH_BUCKET_COUNT;
    public static final AtomicReference<Segment>[] hashBuckets;
    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // This yields a power of two at least the processor count: 4 processors give
        // highestOneBit(7) = 4, 3 give highestOneBit(5) = 4, and 1 gives 1.
        int highestOneBit = Integer.highestOneBit((availableProcessors * 2) - 1);
        HASH_BUCKET_COUNT = highestOneBit;
        AtomicReference<Segment>[] atomicReferenceArr = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            atomicReferenceArr[i] = new AtomicReference<>();
        }
        hashBuckets = atomicReferenceArr;
    }

    /**
     * Returns a segment to its bucket, or drops it when it cannot be pooled.
     */
    public static final void recycle(Segment segment) {
        Preconditions3.checkNotNullParameter(segment, "segment");
        // The segment must already be unlinked from any list.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Shared segments are never pooled.
        if (segment.shared) {
            return;
        }
        // Because the count is a power of two, masking with count - 1 picks a bucket index in
        // range.
        int j = (int) (Thread.currentThread().getId() & (HASH_BUCKET_COUNT - 1));
        AtomicReference<Segment> atomicReference = hashBuckets[j];
        Segment emptySegment = EMPTY_SEGMENT;
        Segment andSet = atomicReference.getAndSet(emptySegment);
        // Another thread holds this bucket, so the segment is dropped instead of waiting.
        if (andSet == emptySegment) {
            return;
        }
        int limit = andSet != null ? andSet.limit : 0;
        // A full bucket is put back unchanged and the segment is dropped. Each push adds 8192, so
        // the eighth push reaches 65536 and every later recycle is dropped until a take.
        if (limit >= 65536) {
            atomicReference.set(andSet);
            return;
        }
        segment.next = andSet;
        segment.pos = 0;
        // For example, pushing onto an empty bucket sets limit 8192, and pushing onto one holding
        // 8192 sets 16384.
        segment.limit = limit + 8192;
        atomicReference.set(segment);
    }

    /**
     * Pops a pooled segment when one is available, otherwise returns a new one.
     */
    public static final Segment take() {
        int j = (int) (Thread.currentThread().getId() & (HASH_BUCKET_COUNT - 1));
        AtomicReference<Segment> atomicReference = hashBuckets[j];
        Segment emptySegment = EMPTY_SEGMENT;
        Segment andSet = atomicReference.getAndSet(emptySegment);
        // A busy bucket is left untouched, and the caller gets a new segment.
        if (andSet == emptySegment) {
            return new Segment();
        }
        // The empty bucket was claimed, so it must be released by writing null back.
        if (andSet == null) {
            atomicReference.set(null);
            return new Segment();
        }
        // The next segment becomes the head, and the popped one is unlinked and reset to a limit
        // of 0.
        atomicReference.set(andSet.next);
        andSet.next = null;
        andSet.limit = 0;
        return andSet;
    }
}
