/*
 * Prepares image asset lookup for a drawable by normalising the asset folder path and taking the
 * Context from the host view. Without a View callback it logs a warning and uses a fresh empty map
 * and a null context, so the supplied map is dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Map;

@Instrumented
public final class LottieDrawableImages {
    public static final Object lock = new Object();
    public final String imageAssetsFolder;
    public final Map<String, ImageInfo> imageAssets;
    public final Context context;

    public LottieDrawableImages(Drawable.Callback callback, String str, Map map) {
        // The folder always ends with a separator unless it is empty
        if (TextUtils.isEmpty(str) || str.charAt(str.length() - 1) == '/') {
            // Example: "images" becomes "images/", while "images/", an empty string or null is
            // kept as given.
            this.imageAssetsFolder = str;
        } else {
            this.imageAssetsFolder = str.concat("/");
        }
        // The context can come only from a View, and any other callback, including null, takes the
        // warning branch.
        if (!(callback instanceof View)) {
            LottieLogger.warning("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap();
            this.context = null;
        } else {
            this.context = ((View) callback).getContext();
            this.imageAssets = map;
        }
    }
}
