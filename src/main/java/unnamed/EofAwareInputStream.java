/*
 * Wraps an input stream so that available() reports a positive count until a read call returns end
 * of stream, after which it reports 0. Each of the three read variants forwards to the wrapped
 * stream and checks for -1, while skip and close simply forward.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** {@code InputStream} decorator whose {@code available()} reports a large count until end of stream is read, then 0. */
public final class EofAwareInputStream extends InputStream {
  public int remaining;
  public final InputStream wrapped;

  public EofAwareInputStream(InputStream wrapped) {
    this.wrapped = wrapped;
    remaining = 1073741824;
  }

  @Override public final int available() {
    return remaining;
  }

  @Override public final void close() throws IOException {
    wrapped.close();
  }

  @Override public final int read() throws IOException {
    int datum = wrapped.read();
    if (datum == -1) remaining = 0;
    return datum;
  }

  /**
   * Reaching the end by skipping leaves remaining unchanged, so available() stays positive until a
   * later read returns -1.
   */
  @Override public final long skip(long n) throws IOException {
    return wrapped.skip(n);
  }

  @Override public final int read(byte[] b) throws IOException {
    int count = wrapped.read(b);
    if (count == -1) remaining = 0;
    return count;
  }

  @Override public final int read(byte[] b, int off, int len) throws IOException {
    int count = wrapped.read(b, off, len);
    if (count == -1) remaining = 0;
    return count;
  }
}
