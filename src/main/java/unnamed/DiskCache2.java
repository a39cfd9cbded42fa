/*
 * Declares the disk cache contract and a Builder that sizes the cache from the volume holding its
 * directory before constructing a DiskCache. The directory must be set before build is called.
 */
package unnamed;

import android.os.StatFs;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public interface DiskCache2 {
    DiskCache.Editor openEditor(String key) throws IOException;

    DiskCache.Snapshot openSnapshot(String key) throws IOException;

    FileSystem getFileSystem();

    public static final class Builder {
        public PathRef directory;
        public final Dispatcher dispatcher = FileSystem.IO;
        public final double maxSizeFraction = 0.02;
        public final long minSize = 10L * 1024L * 1024L;
        public final long maxSize = 250L * 1024L * 1024L;
        public final Scope scope = ScopeDefaults.DEFAULT;

        private long calculateAvailableSpace(PathRef path) {
            long size;
            try {
                File file = path.toFile();
                file.mkdir();
                String absolutePath = file.getAbsolutePath();
                StatFs statFs = new StatFs(absolutePath);
                // The size is 2% of the volume's total bytes, clamped to 10 MiB to 250 MiB. For
                // example, a 64 GiB volume gives about 1.28 GiB, which is cut to 250 MiB, while a
                // 256 MiB volume gives about 5 MiB, which is raised to 10 MiB.
                size = RangesUtilKt.coerceIn((long) (this.maxSizeFraction * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), this.minSize, this.maxSize);
            } catch (Exception e) {
                size = this.minSize;
            }

            return size;
        }

        public DiskCache build() {
            if (directory == null) {
                throw new IllegalStateException("directory == null");
            } else {
                long size = 0L;
                if (this.maxSizeFraction > 0.0) {
                    size = this.calculateAvailableSpace(this.directory);
                }

                return new DiskCache(size, this.scope, this.dispatcher, this.directory);
            }
        }
    }

    public interface CacheHandle extends Closeable {
        PathRef getDirectory();

        PathRef getData();

        /**
         * 缓存上的可写编辑器。
         */
        DiskCache.Editor edit() throws IOException;
    }
}
