/*
 * Builds the image loader's memory cache from the memory policy of the builder's context.
 * prefetchEnabled picks a strong or a weak reference cache, and that one instance is shared by
 * both parts of the returned ImageCache. When reuse is on and the size fraction is positive, the
 * budget in bytes is that fraction of the app's memory class in megabytes. A positive budget
 * selects LruBitmapPool; every other case falls back to ImageCacheListener.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import kotlin.jvm.internal.Lambda;

public final class ImageCacheFactory extends Lambda implements ResultSupplier {
    public final ImageLoaderConfig.ImageLoaderBuilder builder;

    public ImageCacheFactory(ImageLoaderConfig.ImageLoaderBuilder imageLoaderBuilder) {
        super(0);
        this.builder = imageLoaderBuilder;
    }

    public final Object invoke() {
        BoundedMemoryCache memoryCache;
        int i;
        Context applicationContext = this.builder.context;
        BitmapCache.MemoryPolicy memoryPolicy = new BitmapCache.MemoryPolicy(applicationContext);
        ReferenceMemoryCache weakMemoryCache = memoryPolicy.prefetchEnabled ? new StrongMemoryCache() : new WeakMemoryCache();
        if (memoryPolicy.reuseEnabled) {
            double sizeFraction = memoryPolicy.sizeFraction;
            if (sizeFraction <= 0.0d) {
                i = 0;
            } else {
                Bitmap.Config[] configArr = BitmapConfigs.CONFIGS;
                // Memory class in megabytes that is kept when the ActivityManager lookup throws.
                int i2 = 256;
                try {
                    Object systemService = ColorCompat.getSystemService(applicationContext, ActivityManager.class);
                    Preconditions3.checkNotNull(systemService);
                    ActivityManager activityManager = (ActivityManager) systemService;
                    // 0x100000 is the large heap application flag
                    boolean largeHeap = (applicationContext.getApplicationInfo().flags & 1048576) != 0;
                    if (largeHeap) {
                        i2 = activityManager.getLargeMemoryClass();
                    } else {
                        i2 = activityManager.getMemoryClass();
                    }
                } catch (Exception unused) {
                }
                // Converts megabytes to bytes: 0.25 of a 256 MB class gives 67108864. A product
                // above Integer.MAX_VALUE is clamped to it by the int cast.
                i = (int) (sizeFraction * ((double) i2) * 1024.0d * 1024.0d);
            }
            if (i > 0) {
                memoryCache = new LruBitmapPool(i, weakMemoryCache);
            } else {
                memoryCache = new ImageCacheListener(weakMemoryCache);
            }
        } else {
            memoryCache = new ImageCacheListener(weakMemoryCache);
        }
        return new ImageCache(memoryCache, weakMemoryCache);
    }
}
