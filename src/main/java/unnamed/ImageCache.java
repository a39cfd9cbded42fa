/*
 * Two-level bitmap cache: reads try the memory cache and then the secondary source, trims reach
 * both, and writes go only to the memory cache.
 */
package unnamed;

import java.util.Map;

public final class ImageCache implements BitmapCache {
    public final BitmapMemoryCache primary;
    public final ImageLoaderListener secondary;

    public ImageCache(BitmapMemoryCache primary, ImageLoaderListener secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // unnamed.BitmapCache
    public final Value get(Key key) {
        Value cachedBitmap = this.primary.get(key);
        // A miss in primary, shown as null, falls through to secondary.prepare.
        return cachedBitmap == null ? this.secondary.prepare(key) : cachedBitmap;
    }

    @Override // unnamed.BitmapCache
    public final void trimMemory(int level) {
        this.primary.trimMemory(level);
        this.secondary.cancel(level);
    }

    @Override // unnamed.BitmapCache
    public final void put(Key key, Value value) {
        // The key is rebuilt with its extras passed through toImmutableMap, and the value's extras
        // likewise, before the bitmap is stored.
        Map keyExtras = MapUtils.toImmutableMap(key.extras);
        Key copiedKey = new Key(key.key, keyExtras);
        Map valueExtras = MapUtils.toImmutableMap(value.extras);
        this.primary.put(copiedKey, value.bitmap, valueExtras);
    }
}
