/*
 * Adapts a java.io OutputStream to the Sink interface. write drains bytes from the head segments
 * of a Buffer2 into the stream and checks the timeout before each segment. flush and close pass
 * straight through to the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements Sink {
    public final OutputStream out;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream out, Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) throws IOException {
        Preconditions3.checkNotNullParameter(source, "source");
        // byteCount must lie within the buffer's size, and this check runs before any byte is
        // written.
        Constants2.checkOffsetAndCount(source.size, 0, byteCount);
        while (byteCount > ((long) 0)) {
            this.timeout.throwIfReached();
            SegmentBuffer pop = source.head;
            Preconditions3.checkNotNull(pop);
            int limit = pop.limit;
            int pos = pop.pos;
            // Writes at most what the head segment holds. For example, 100 requested with 30
            // readable writes 30 bytes and loops for the remaining 70.
            int min = (int) Math.min(byteCount, (long) (limit - pos));
            OutputStream outputStream = this.out;
            byte[] data = pop.data;
            outputStream.write(data, pos, min);
            // The segment position and the buffer size change only after the stream write returns,
            // so a write that throws leaves the buffer as it was.
            int newPos = pop.pos = pop.pos + min;
            long written = (long) min;
            byteCount -= written;
            source.size -= written;
            // A fully read segment is unlinked from the buffer and returned to the pool.
            if (newPos == pop.limit) {
                source.head = pop.pop();
                SegmentPool.recycle(pop);
            }
        }
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }

    @Override
    public final String toString() {
        return "sink(" + this.out + ')';
    }

}
