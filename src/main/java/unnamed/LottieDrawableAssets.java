/*
 * Holds what a drawable needs to load assets: the asset manager from the hosting view's context,
 * the ".ttf" font extension, and empty caches for strings, fonts and images.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

public final class LottieDrawableAssets {

    public final AssetManager assets;

    public final String fontExtension;

    public final Pair3<String> stringCache = new Pair3<>();

    public final HashMap fontMap = new HashMap<>();

    public final HashMap imageMap = new HashMap<>();

    public LottieDrawableAssets(Drawable.Callback callback) {
        this.fontExtension = ".ttf";
        // Without a View there is no context to read assets from, so assets stays null and a
        // warning is logged once.
        if (!(callback instanceof View)) {
            LottieLogger.warnOnce("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
            return;
        }
        this.assets = ((View) callback).getContext().getAssets();
    }
}
