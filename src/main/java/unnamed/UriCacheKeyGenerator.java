/*
 * Builds image cache keys from a Uri. For android.resource URIs the key also carries the
 * night-mode bits, so the same resource drawn under light and dark themes gets separate cache
 * entries.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

public final class UriCacheKeyGenerator implements CacheKeyGenerator {
    @Override
    public final String generateKey(Object data, ImageOptions options) {
        Uri uri = (Uri) data;
        if (Preconditions3.isEqual(uri.getScheme(), "android.resource")) {
            Configuration configuration = options.context.getResources().getConfiguration();
            Bitmap.Config[] configs = BitmapConfigUtils.configs;
            // 48 is the UI_MODE_NIGHT_MASK value. With night mode on the key ends in "-32", with
            // it off in "-16".
            return uri + "-" + (configuration.uiMode & 48);
        }
        return uri.toString();
    }
}
