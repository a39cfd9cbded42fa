/*
 * Wraps a byte-array stream as a Callable so StreamParser.parse can run on an executor. The key is
 * always null, because the one constructor sets it so.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamCallable implements Callable {
    public final InputStream inputStream;
    public final String key;
    public StreamCallable(ByteArrayInputStream inputStream) {
        this.inputStream = inputStream;
        this.key = null;
    }
    @Override
    public final Object call() {
        // Reads the stream as the parser consumes it, so each instance suits a single call.
        return StreamParser.parse(this.inputStream, this.key);
    }
}
