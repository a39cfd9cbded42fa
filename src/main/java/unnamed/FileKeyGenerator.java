/*
 * Produces cache keys for File inputs from the file's path, optionally suffixed with its
 * last-modified time.
 */
package unnamed;

import java.io.File;

public final class FileKeyGenerator implements CacheKeyGenerator {
    public final boolean includeTimestamp;

    public FileKeyGenerator(boolean z) {
        this.includeTimestamp = z;
    }

    @Override
    public final String computeKey(Object obj, ImageOptions imageOptions) {
        File file = (File) obj;
        if (this.includeTimestamp) {
            // With the flag set, path a/b.png modified at 42 gives "a/b.png:42", so a changed file
            // gets a new key.
            return file.getPath() + ':' + file.lastModified();
        }
        return file.getPath();
    }
}
