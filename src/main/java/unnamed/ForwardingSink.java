/*
 * Sink decorator that passes write, flush, close and timeout straight to a wrapped sink.
 * Subclasses may override write, flush and close to add behaviour around the call, while timeout
 * and toString are final.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSink implements Sink {

    public ForwardingSink(Sink delegate) {
        // The delegate must not be null; it is fixed for the sink's lifetime.
        Preconditions3.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public void write(Buffer2 source, long byteCount) throws IOException {
        Preconditions3.checkNotNullParameter(source, "source");
        delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public final String toString() {
        // Text is the concrete subclass's simple name followed by the delegate in parentheses.
        return (new StringBuilder()).append(getClass().getSimpleName()).append('(').append(delegate).append(')').toString();
    }

    public final Sink delegate;
}
