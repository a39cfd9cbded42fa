/*
 * Shared function reference object that creates a new semaphore segment node from a numeric id and
 * the previous segment, recording the referenced function's owner, name and signature.
 */
package unnamed;

/**
 * Segment creator.
 */
public final class SegmentCreator extends GeofenceRequestBase implements BinaryFunction {
    public static final SegmentCreator INSTANCE = new SegmentCreator(2, SemaphoreHelpers.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted and narrowed to a long.
        long longValue = ((Number) obj).longValue();
        SegmentNode segment = (SegmentNode) obj2;
        int segmentSize = SemaphoreHelpers.segmentSize;
        return new SegmentNode(longValue, segment, 0);
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
