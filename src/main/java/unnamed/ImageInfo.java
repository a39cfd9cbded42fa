package unnamed;

import android.graphics.Bitmap;

/**
 * Image description with fixed dimensions and name; the bitmap can be attached later and may be
 * null until then.
 */
public final class ImageInfo {

    public final String name;

    public final int width;
    public final int height;

    public Bitmap bitmap;

    // The first argument is accepted but not stored.
    public ImageInfo(String key, int w, int h, String name) {
        this.width = w;
        this.height = h;
        this.name = name;
    }

}
