/*
 * Produces a square image size from the display metrics of the stored context and never reads the
 * request. Two loaders are equal when their contexts are equal.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Resolves the image size from the larger side of the screen.
 */
public final class ScreenSizeCacheLoader implements Transformer {

    private final Context context;

    public ScreenSizeCacheLoader(Context context) {
        this.context = context;
    }

    @Override
    public final Object load(SizeRequest request) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Example: a 1080 by 2340 screen gives 2340, so the size is 2340 by 2340 pixels whichever
        // way the screen is turned.
        int size = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        Dimension.Pixels pixels = new Dimension.Pixels(size);
        return new ImageSize(pixels, pixels);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScreenSizeCacheLoader)) return false;

        ScreenSizeCacheLoader screenSizeCacheLoader = (ScreenSizeCacheLoader) obj;
        if (!Preconditions3.areEqual(this.context, screenSizeCacheLoader.context)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes by the context alone, matching equals.
        return this.context.hashCode();
    }
}
