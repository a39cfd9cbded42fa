/*
 * Wraps an OutputSink with an in-memory DataBuffer so that small writes are gathered and passed on
 * in complete segments. Each write method first rejects use after close, then appends to the
 * buffer, then calls emit. emit hands on only the bytes in completed segments and keeps any
 * partial tail buffered. flush and close push whatever remains, including a partial segment. close
 * also closes the wrapped sink and marks this object closed even if either step throws.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BufferingSink implements BinarySink {
    /**
     * Set only by close; the write methods, emit and flush check it and throw
     * IllegalStateException when it is true.
     */
    public boolean closed;
    public final OutputSink sink;
    /**
     * Staging area shared by all write methods. buffer() exposes it to callers, so bytes written
     * into it directly go out on the next emit, flush or close.
     */
    public final DataBuffer buffer = new DataBuffer();

    public BufferingSink(OutputSink sink) {
        Preconditions3.checkNotNullParameter(sink, "sink");
        this.sink = sink;
    }

    @Override
    public final BinarySink writeIntLe(int i) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }

        this.buffer.writeByte(i);
        emit();
        return this;
    }

    @Override
    public final BinarySink writeByteString(ImmutableBytes byteString) throws IOException {
        Preconditions3.checkNotNullParameter(byteString, "byteString");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }

        this.buffer.write(byteString);
        emit();
        return this;
    }

    @Override
    public final BinarySink emit() throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }

        long l = this.buffer.completeSegmentByteCount();
        if (l > 0) {
            this.sink.write(this.buffer, l);
        }

        return this;
    }

    @Override
    public final BinarySink writeLongLe(long l) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }

        this.buffer.writeLong(l);
        emit();
        return this;
    }

    @Override
    public final BinarySink writeUtf8(String string) throws IOException {
        Preconditions3.checkNotNullParameter(string, "string");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }

        this.buffer.writeUtf8(string);
        emit();
        return this;
    }

    @Override
    public final void close() {
        // Both steps run even if the first fails: the remaining bytes are written, then the
        // wrapped sink is closed. The first throwable seen is the one rethrown, and closed is set
        // before rethrowing, so a second close does nothing.
        OutputSink sink1 = this.sink;
        if (!this.closed) {
            Throwable throwable = null;
            try {
                long l = this.buffer.size;
                if (l > 0) {
                    sink1.write(this.buffer, l);
                }
            } catch (Throwable e) {
                throwable = e;
            }

            try {
                sink1.close();
            } catch (Throwable closeError) {
                // A failure while writing the remaining bytes takes precedence over one raised by
                // closing.
                if (throwable == null) {
                    throwable = closeError;
                }
            }

            this.closed = true;
            if (throwable != null) {
                // Checked exceptions pass through here even though close declares none.
                throw sneakyRethrow(throwable);
            }
        }
    }

    @Override
    public final DataBuffer buffer() {
        return this.buffer;
    }

    @Override
    public final BinarySink writeBytes(byte[] bytes, int offset, int byteCount) throws IOException {
        Preconditions3.checkNotNullParameter(bytes, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }

        this.buffer.write(bytes, offset, byteCount);
        emit();
        return this;
    }

    @Override
    public final void writeFromBuffer(DataBuffer buffer, long byteCount) throws IOException {
        Preconditions3.checkNotNullParameter(buffer, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }

        this.buffer.write(buffer, byteCount);
        emit();
    }

    @Override
    public final void flush() throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }

        // Unlike emit, this sends every buffered byte, a partial segment included, before flushing
        // the wrapped sink.
        long l = this.buffer.size;
        OutputSink sink1 = this.sink;
        if (l > 0) {
            sink1.write(this.buffer, l);
        }

        sink1.flush();
    }

    @Override
    public final BinarySink writeDecimalLong(long l) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }

        this.buffer.writeDecimalLong(l);
        emit();
        return this;
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final BinarySink writeInt(int i) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }

        this.buffer.writeInt(i);
        emit();
        return this;
    }

    @Override
    public final BinarySink writeShort(int i) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }

        this.buffer.writeShort(i);
        emit();
        return this;
    }

    /**
     * Timeouts belong to the wrapped sink; this wrapper adds none of its own.
     */
    @Override
    public final IoTimeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public final BinarySink writeByteArray(byte[] bytes) throws IOException {
        Preconditions3.checkNotNullParameter(bytes, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }

        this.buffer.write(bytes);
        emit();
        return this;
    }

    @Override
    public final int write(ByteBuffer byteBuffer) throws IOException {
        Preconditions3.checkNotNullParameter(byteBuffer, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }

        // The count comes from copying into the buffer, so it reports bytes taken from byteBuffer,
        // not bytes already sent downstream.
        int written = this.buffer.write(byteBuffer);
        emit();
        return written;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
