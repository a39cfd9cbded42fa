/*
 * Wraps an okio BufferedSource together with a mutable limit that starts at 262144.
 */
package unnamed;

import okio.BufferedSource;

public final class BufferedSourceReader {
    public final BufferedSource source;

    public BufferedSourceReader(BufferedSource bufferedSource) {
        Preconditions3.checkNotNullParameter(bufferedSource, "source");
        this.source = bufferedSource;
        // The limit is public and not final, so callers may change it after construction.
        this.limit = 262144L;
    }

    public long limit;
}
