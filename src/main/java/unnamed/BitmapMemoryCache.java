/*
 * Contract for an in-memory bitmap cache: put with extras, get by key, and trim on a given level.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapMemoryCache {
   void put(BitmapCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras);

   BitmapCache.Value get(BitmapCache.Key key);

   void trimMemory(int level);
}
