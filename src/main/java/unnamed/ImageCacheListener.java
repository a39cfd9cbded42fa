/*
 * Write-only memory cache adapter. get always returns null, so every lookup misses, and trimMemory
 * does nothing. put forwards each bitmap, its extras map and its computed size to the listener.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class ImageCacheListener implements BitmapMemoryCache {
    public final ImageLoaderListener cache;

    public ImageCacheListener(ImageLoaderListener imageLoaderListener) {
        this.cache = imageLoaderListener;
    }

    @Override // unnamed.BitmapMemoryCache
    public final BitmapCache.Value get(BitmapCache.Key key) {
        return null;
    }

    @Override // unnamed.BitmapMemoryCache
    public final void put(BitmapCache.Key key, Bitmap bitmap, Map<String, ?> map) {
        this.cache.deliver(key, bitmap, map, BitmapSizes.sizeOf(bitmap));
    }

    @Override // unnamed.BitmapMemoryCache
    public final void trimMemory(int level) {
    }
}
