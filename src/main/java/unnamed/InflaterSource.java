package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import okio.BufferedSource;

/**
 * A source that uses {@link Inflater} to decompress data read from another source. Closing this
 * will close the upstream source.
 */
public final class InflaterSource implements ReadableSource {
  /**
   * Number of bytes from the current upstream head segment that were handed to the inflater and
   * not yet removed from the source.
   */
  public int bytesHeldByInflater;
  public boolean closed;
  public final BufferedSource source;
  public final Inflater inflater;

  public InflaterSource(BufferedSourceImpl source, Inflater inflater) {
    this.source = source;
    this.inflater = inflater;
  }

  @Override
  public final long read(Buffer2 sink, long byteCount) throws IOException {
    Preconditions3.checkParameter(sink, "sink");
    // Loops until some bytes are inflated, the stream ends, or the source runs dry; a negative
    // byteCount skips the loop and throws.
    while (byteCount >= 0L) {
      if (!(!this.closed)) throw new IllegalStateException("closed".toString());
      long result;
      if (byteCount != 0L) {
        try {
          // Prepare the destination buffer to receive inflated bytes,
          // using up to 8 KiB of tail capacity.
          int toRead;
          BufferSegment tail = sink.writableSegment(1);
          // Capped so the inflated bytes fit in the tail segment; for example, with limit 8000 at
          // most 192 bytes are written.
          toRead = (int) Math.min(byteCount, 8192 - tail.limit);

          // Hand the next input segment to the inflater when it needs more input.
          if (inflater.needsInput() && !source.z()) {
            BufferSegment head = source.d().head;
            Preconditions3.checkNotNull(head);
            bytesHeldByInflater = head.limit - head.pos;
            inflater.setInput(head.data, head.pos, bytesHeldByInflater);
          }
          int bytesInflated = inflater.inflate(tail.data, tail.limit, toRead);

          // Release the input bytes the inflater has consumed.
          if (bytesHeldByInflater != 0) {
            // Consumed bytes are what was handed over minus what the inflater still holds; only
            // those are skipped upstream, so input the inflater has not yet used is never lost.
            int bytesRemoved = bytesHeldByInflater - inflater.getRemaining();
            bytesHeldByInflater -= bytesRemoved;
            source.k0(bytesRemoved);
          }

          if (bytesInflated > 0) {
            tail.limit += bytesInflated;
            sink.size += bytesInflated;
            result = bytesInflated;
          } else {
            // Nothing was written: give an empty tail segment back to the pool.
            if (tail.pos == tail.limit) {
              sink.head = tail.pop();
              SegmentRecycler.recycle(tail);
            }
            result = 0L;
          }
        } catch (DataFormatException e) {
          throw new IOException(e);
        }
      } else {
        result = 0L;
      }
      if (result > 0) return result;
      // A finished stream or one that needs a preset dictionary is reported as end of stream (-1).
      if (inflater.finished() || inflater.needsDictionary()) return -1L;
      // The inflater wants more input but the upstream has none, so the compressed data is
      // truncated.
      if (source.z()) throw new EOFException("source exhausted prematurely");
    }
    throw new IllegalArgumentException(StringAppender.appendLong(byteCount, "byteCount < 0: ").toString());
  }

  @Override
  public final SourceTimeout timeout() {
    return source.timeout();
  }

  @Override
  public final void close() throws IOException {
    // A second close does nothing; the inflater is ended before the upstream source is closed.
    if (closed) return;
    inflater.end();
    closed = true;
    source.close();
  }
}
