/*
 * Closeable byte source that reads up to byteCount bytes into a buffer and exposes its read
 * timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface Source2 extends Closeable {
    long read(Buffer2 sink, long byteCount) throws IOException;

    ReadTimeout timeout();
}
