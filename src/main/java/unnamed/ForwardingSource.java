/*
 * Abstract Source2 wrapper that hands read, close and timeout to a wrapped source. Subclasses can
 * override read or close to act on the data, while timeout and toString stay fixed.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingSource implements Source2 {

    public final Source2 delegate;

    public ForwardingSource(Source2 delegate) {
        // A null delegate is rejected here, so the later calls never need a null check.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        // Prints the concrete subclass name around the delegate, for example
        // "CountingSource(delegate text)".
        return getClass().getSimpleName() + "(" + this.delegate + ")";
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.delegate.read(sink, byteCount);
    }
}
