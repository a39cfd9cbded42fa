package unnamed;

/**
 * One segment of a circular doubly linked list over an 8192-byte array. Readable bytes lie from
 * pos up to limit. Only an owner segment may be written into.
 */
public final class SegmentBuffer {
    public final byte[] data;
    public int limit;
    public SegmentBuffer next;
    public final boolean owner;
    public int pos;
    public SegmentBuffer prev;
    public boolean shared;

    public SegmentBuffer() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Unlinks this segment and returns its successor, or null when it was the only node. Both
     * links must be non-null.
     */
    public final SegmentBuffer pop() {
        SegmentBuffer segmentBuffer = this.next;
        if (segmentBuffer == this) {
            segmentBuffer = null;
        }
        SegmentBuffer segmentBuffer2 = this.prev;
        Preconditions3.checkNotNull(segmentBuffer2);
        segmentBuffer2.next = this.next;
        SegmentBuffer segmentBuffer3 = this.next;
        Preconditions3.checkNotNull(segmentBuffer3);
        segmentBuffer3.prev = this.prev;
        this.next = null;
        this.prev = null;
        return segmentBuffer;
    }

    public final void push(SegmentBuffer segment) {
        Preconditions3.checkNotNullParameter(segment, "segment");
        segment.prev = this;
        segment.next = this.next;
        SegmentBuffer segmentBuffer = this.next;
        Preconditions3.checkNotNull(segmentBuffer);
        segmentBuffer.prev = segment;
        this.next = segment;
    }

    /**
     * Both segments now read the same array. This one becomes shared, and the copy is a non-owner,
     * so neither may later compact that array.
     */
    public final SegmentBuffer sharedCopy() {
        this.shared = true;
        return new SegmentBuffer(this.data, this.pos, this.limit, true);
    }

    /**
     * Moves byteCount bytes from this segment's pos into the sink at its limit. It throws
     * IllegalStateException when the sink is not an owner.
     */
    public final void writeTo(SegmentBuffer sink, int byteCount) {
        Preconditions3.checkNotNullParameter(sink, "sink");
        if (sink.owner) {
            int sinkLimit = sink.limit;
            // If the bytes do not fit after limit, the sink's data is shifted down. For example,
            // limit 8000, pos 500, byteCount 600 gives 7500 + 600 = 8100, which fits.
            if (sinkLimit + byteCount > 8192) {
                // A shared array is seen by other segments, so its bytes must not be moved.
                if (sink.shared) {
                    throw new IllegalArgumentException();
                }
                int sinkPos = sink.pos;
                // Even after the shift the bytes must fit in 8192.
                if ((sinkLimit + byteCount) - sinkPos > 8192) {
                    throw new IllegalArgumentException();
                }
                // Shift the sink's readable bytes to the start of its array to make room
                ObjectsUtils.copyInto(sink.data, 0, sink.data, sinkPos, sinkLimit);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }
            int pos = this.pos;
            ObjectsUtils.copyInto(this.data, sink.limit, sink.data, pos, pos + byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        throw new IllegalStateException("only owner can write".toString());
    }

    public SegmentBuffer(byte[] data, int pos, int limit, boolean shared) {
        Preconditions3.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }
}
