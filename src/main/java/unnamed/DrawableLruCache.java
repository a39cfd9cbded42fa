package unnamed;

import android.util.LruCache;

/**
 * LRU cache of drawables keyed by string, where an entry's cost is its recorded size, not 1.
 */
public final class DrawableLruCache extends LruCache<String, DrawableCache.CachedDrawable> {
    public DrawableLruCache(int i) {
        super(i);
    }

    /**
     * The value must be the same for an entry on every call, or the cache's size accounting
     * drifts.
     */
    @Override
    public final int sizeOf(String str, DrawableCache.CachedDrawable cachedDrawable) {
        long j = cachedDrawable.size;
        // Sizes beyond the int range are clamped.
        return j > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) j;
    }
}
