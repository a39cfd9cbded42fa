/*
 * Wraps another sink so that write, flush and close each run inside an AsyncTimeout window:
 * enter() starts the deadline, the delegate call runs, and exit() reports whether the deadline
 * passed. Writes are cut into chunks of whole buffer segments, each with its own window, so the
 * deadline bounds one chunk rather than the whole write. Checked exceptions leave through
 * sneakyThrow undeclared.
 */
package unnamed;

import java.io.IOException;

public final class AsyncTimeoutSink implements Sink {
    public final Sink sink;
    public final AsyncTimeout timeout;

    public AsyncTimeoutSink(SocketAsyncTimeout socketTimeout, OutputStreamSink outputStreamSink) {
        this.timeout = socketTimeout;
        this.sink = outputStreamSink;
    }

    @Override
    public final void close() {
        try {
            Sink sink = this.sink;
            AsyncTimeout asyncTimeout = this.timeout;
            asyncTimeout.enter();
            try {
                try {
                    sink.close();
                    UnitValue unitValue = UnitValue.INSTANCE;
                } catch (IOException e) {
                    // An I/O failure that coincides with an expired deadline is wrapped by
                    // newTimeoutException with the original as cause; otherwise the original
                    // exception propagates.
                    throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                // Any failure still leaves the timeout window through exit() before propagating,
                // so the deadline does not keep running.
                asyncTimeout.exit();
                throw th;
            }
            // The delegate returned normally but after the deadline, so the call still fails, with
            // a timeout exception that has no cause.
            if (asyncTimeout.exit()) {
                throw asyncTimeout.newTimeoutException(null);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void flush() {
        try {
            Sink sink = this.sink;
            AsyncTimeout asyncTimeout = this.timeout;
            asyncTimeout.enter();
            try {
                try {
                    sink.flush();
                    UnitValue unitValue = UnitValue.INSTANCE;
                } catch (IOException e) {
                    throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                asyncTimeout.exit();
                throw th;
            }
            if (asyncTimeout.exit()) {
                throw asyncTimeout.newTimeoutException(null);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "AsyncTimeout.sink(" + this.sink + ")";
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        try {
            Preconditions3.checkNotNullParameter(source, "source");
            // Rejects a byteCount that is negative or larger than source.size before any bytes
            // move.
            Constants2.checkOffsetAndCount(source.size, 0L, byteCount);
            while (true) {
                long toWrite = 0L;
                if (byteCount <= 0L) {
                    return;
                }
                // source.head is read afresh for each chunk, which relies on the delegate's write
                // having removed the bytes already written from source.
                SegmentBuffer segment = source.head;
                Preconditions3.checkNotNull(segment);
                while (true) {
                    // Collect whole segments until about 64 KiB or the remaining count is reached.
                    if (toWrite < 65536L) {
                        // Only whole segments are summed, so a chunk can pass 65536 by up to one
                        // segment's length before the loop stops adding.
                        toWrite += (long) (segment.limit - segment.pos);
                        if (toWrite < byteCount) {
                            segment = segment.next;
                            Preconditions3.checkNotNull(segment);
                            continue;
                        }
                        // Once the summed segments reach the remaining count, the chunk is capped
                        // at exactly that count. Example: 8192-byte segments and byteCount 100000
                        // give a first chunk of 65536, then 34464.
                        toWrite = byteCount;
                    }
                    Sink sink = this.sink;
                    AsyncTimeout asyncTimeout = this.timeout;
                    asyncTimeout.enter();
                    try {
                        try {
                            sink.write(source, toWrite);
                            UnitValue unitValue = UnitValue.INSTANCE;
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.exit();
                        throw th;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    byteCount -= toWrite;
                    break;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, leaves unwrapped; the
     * RuntimeException return type only lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
