/*
 * Closing casts this object to SourceHolder and closes the CloseableSource in its source
 * reference.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class AbstractCloseable implements Closeable {
    @Override
    public final void close() throws IOException {
        ((CloseableSource) ((SourceHolder) this).source.get()).close();
    }
}
