/*
 * Cancels work by integer key, maps an ImageRequest to an ImageResult, and receives a Bitmap with
 * extras and priority.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageLoaderListener {
    void cancel(int key);

    ImageLoader.ImageResult prepare(ImageLoader.ImageRequest imageRequest);

    void deliver(ImageLoader.ImageRequest imageRequest, Bitmap bitmap, Map<String, ? extends Object> extras, int priority);
}
