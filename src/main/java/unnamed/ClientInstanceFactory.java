/*
 * Lazily builds the single DiskCache shared through SingletonHolder, placed in a subdirectory of
 * the app's cache directory. Later invocations return the instance stored by the first.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import kotlin.jvm.internal.Lambda;

public final class ClientInstanceFactory extends Lambda implements ResultSupplier {
  public final ImageLoaderModule.Builder config;

  public ClientInstanceFactory(ImageLoaderModule.Builder config) {
    super(0);
    this.config = config;
  }

  @Override
  public final Object invoke() {
    SingletonHolder holder = SingletonHolder.INSTANCE;
    Context context = this.config.context;
    DiskCache diskCache;
    // Locking on the holder makes the null check and the store one step. Two threads cannot both
    // see null and create separate caches.
    synchronized (holder) {
      diskCache = SingletonHolder.diskCache;
      if (diskCache == null) {
        DiskCacheConfig.Builder builder = new DiskCacheConfig.Builder();
        // The cache directory is derived from the builder's context. The first caller's context
        // therefore fixes the location for every later caller.
        File directory = FileUtils.cacheSubdirectory(ContextFiles.safeCacheDir(context));
        String separator = FilePath.DIRECTORY_SEPARATOR;
        builder.directory = FilePath.Companion.fromFile(directory);
        diskCache = builder.build();
        SingletonHolder.diskCache = diskCache;
      }
    }
    return diskCache;
  }
}
