/*
 * Wraps a sink so that write, flush and close failures go to onError instead of being thrown. The
 * first IOException sets hasErrored, and later writes then discard their bytes from the source
 * instead of forwarding them. Flush and close still try the delegate each time.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/** Sink decorator that hands {@code IOException}s to {@code onError} instead of throwing them; after a failure, written data is skipped. */
public final class ErrorReportingSink extends DelegatingSink {
  public boolean hasErrored;
  public final OneArgFunction<IOException, UnitValue> onError;

  public ErrorReportingSink(ByteSink delegate, IoErrorCallback onError) {
    super(delegate);
    this.onError = onError;
  }

  @Override public final void close() {
    try {
      super.close();
    } catch (IOException e) {
      hasErrored = true;
      onError.invoke(e);
    }
  }

  @Override public final void write(SinkBuffer source, long byteCount) throws EOFException {
    if (hasErrored) {
      // Consuming the bytes keeps the caller's buffer advancing as if the write had succeeded, so
      // callers need not check for a failure.
      source.skip(byteCount);
      return;
    }
    try {
      super.write(source, byteCount);
    } catch (IOException e) {
      hasErrored = true;
      onError.invoke(e);
    }
  }

  @Override public final void flush() {
    try {
      super.flush();
    } catch (IOException e) {
      hasErrored = true;
      onError.invoke(e);
    }
  }
}
