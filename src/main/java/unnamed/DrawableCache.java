/*
 * Holds the application context and an LRU cache of drawables keyed by string. Each entry carries
 * a size that counts toward the cache's limit.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableCache {

    public final Context context;
    public final DrawableLruCache cache;

    public static final class CachedDrawable {

        public final Drawable drawable;
        public final long size;

        public CachedDrawable(Drawable drawable, long size) {
            this.drawable = drawable;
            this.size = size;
        }
    }

    public DrawableCache(Context context) {
        // Keeps the application context taken from the given one, not the given context itself.
        this.context = context.getApplicationContext();
        // At most 10 MiB, or an eighth of the available heap if that is smaller.
        int maxSize = (int) Math.min(10485760L, Runtime.getRuntime().maxMemory() / 8);
        // For example, a 64 MiB maximum heap gives an eighth of 8388608, which is below 10485760,
        // so the limit is 8 MiB.
        this.cache = new DrawableLruCache(maxSize);
    }
}
