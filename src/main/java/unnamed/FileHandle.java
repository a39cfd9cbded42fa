/*
 * Serves several independent read streams over one file-like resource and counts the open streams
 * under a shared lock. The resource is released only once the handle is closed and its last stream
 * has closed. Subclasses supply doClose, readAt and fetchSize, while size and source refuse to
 * work after close. Each FileSource keeps its own position and fills a segmented buffer through
 * repeated readAt calls.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public abstract class FileHandle implements Closeable {
    /**
     * Guards closed and openStreamCount for the handle and for every source it has opened.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public int openStreamCount;
    public boolean closed;

    public abstract void doClose() throws IOException;

    public abstract int readAt(long position, byte[] array, int arrayOffset, int byteCount) throws IOException;

    public abstract long fetchSize() throws IOException;

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (!(!this.closed)) {
                throw new IllegalStateException("closed".toString());
            }
            UnitValue unitValue = UnitValue.INSTANCE;
        } finally {
            lock.unlock();
        }
        // Only the closed check holds the lock; fetchSize runs after the lock is released.
        return fetchSize();
    }

    @Override
    public final void close() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // A repeated close returns here, so this path runs doClose at most once.
            if (this.closed) {
                return;
            }
            this.closed = true;
            // While streams are still open, release is left to the last FileSource.close.
            if (this.openStreamCount != 0) {
                return;
            }
            UnitValue unitValue = UnitValue.INSTANCE;
        } finally {
            lock.unlock();
        }
        // The handle is closed outside the lock once no source is open any more.
        doClose();
    }

    public final FileSource source(long fileOffset) throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (!(!this.closed)) {
                throw new IllegalStateException("closed".toString());
            }
            // Each source adds one to the count, and its own close removes it.
            this.openStreamCount++;
            return new FileSource(this, fileOffset);
        } finally {
            lock.unlock();
        }
    }

    public static final class FileSource implements Source2 {
        public final FileHandle fileHandle;
        public boolean closed;
        public long position;

        public FileSource(FileHandle fileHandle, long position) {
            Preconditions3.checkNotNull(fileHandle, "fileHandle");
            this.fileHandle = fileHandle;
            this.position = position;
        }

        @Override
        public final void close() throws IOException {
            // Closing a source twice decrements the count only once.
            if (this.closed) {
                return;
            }
            this.closed = true;
            FileHandle handle = this.fileHandle;
            ReentrantLock lock = handle.lock;
            lock.lock();
            try {
                // The count is decremented first, and doClose runs only if that left zero and the
                // handle is already closed. For example, with two sources open and the handle
                // closed, the first close leaves 1 and returns, and the second leaves 0 and
                // releases.
                if (--handle.openStreamCount != 0 || !handle.closed) {
                    return;
                }
                UnitValue unitValue = UnitValue.INSTANCE;
            } finally {
                lock.unlock();
            }
            handle.doClose();
        }

        @Override
        public final Timeout timeout() {
            // File reads here never time out.
            return Timeout.NONE;
        }

        @Override
        public final long read(Buffer2 sink, long byteCount) throws IOException {
            Preconditions3.checkNotNull(sink, "sink");
            if (!(!this.closed)) {
                throw new IllegalStateException("closed".toString());
            }
            long oldPosition = this.position;
            FileHandle handle = this.fileHandle;
            // A byteCount of zero passes this check and returns 0 without reading.
            if (byteCount < 0) {
                throw new IllegalArgumentException(StringAppender.appendLong(byteCount, "byteCount < 0: ").toString());
            }
            long nextFullSize = oldPosition + byteCount;
            long current = oldPosition;
            long result;
            // Fill the sink segment by segment until byteCount bytes are read or the file ends.
            while (true) {
                if (current < nextFullSize) {
                    // Each pass takes a segment with room for at least one byte and reads no more
                    // than its free space or the bytes still wanted.
                    SegmentBuffer segment = sink.writableSegment(1);
                    int limit = segment.limit;
                    // For example, with limit 8000 and 1000 bytes wanted, toRead is min(1000, 192)
                    // = 192, and a later pass reads the rest into a new segment.
                    int toRead = (int) Math.min(nextFullSize - current, (long) (8192 - limit));
                    int readCount = handle.readAt(current, segment.data, limit, toRead);
                    if (readCount != -1) {
                        segment.limit += readCount;
                        current += readCount;
                        sink.size += readCount;
                        continue;
                    }
                    // A segment that received no data is popped from the sink and recycled, so no
                    // empty segment is left behind.
                    if (segment.pos == segment.limit) {
                        sink.head = segment.pop();
                        SegmentPool.recycle(segment);
                    }
                    // Hitting end of file before any byte is read returns -1 and leaves the
                    // position unchanged. Otherwise the count read so far is returned.
                    if (oldPosition == current) {
                        result = -1L;
                        break;
                    }
                }
                result = current - oldPosition;
                break;
            }
            if (result != -1L) {
                this.position = oldPosition + result;
            }
            return result;
        }
    }
}
