/*
 * Bundles fixed image-loading options: inexact sizing, RGB565 and hardware bitmaps enabled, a
 * parallelism of four, and Coil's performance-oriented EXIF orientation policy.
 */
package unnamed;

import coil.decode.ExifOrientationPolicy;

public final class ImageLoaderDefaults {

    public final boolean allowInexactSize = true;
    public final boolean allowRgb565 = true;
    public final boolean allowHardware = true;
    public final int maxParallelism = 4;
    public final ExifOrientationPolicy exifPolicy;

    public ImageLoaderDefaults() {
        ExifOrientationPolicy respectPerformance = ExifOrientationPolicy.RESPECT_PERFORMANCE;
        this.exifPolicy = respectPerformance;
    }
}
