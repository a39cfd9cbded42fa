/*
 * LRU cache of drawables where each entry weighs its own stored size, so the limit caps the total
 * size, not the entry count.
 */
package unnamed;

import android.util.LruCache;

public final class DrawableLruCache extends LruCache<String, DrawableCache.CachedDrawable> {
    public DrawableLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int sizeOf(String key, DrawableCache.CachedDrawable cachedDrawable) {
        long size = cachedDrawable.size;
        // Sizes beyond the int range are clamped.
        return size > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) size;
    }
}
