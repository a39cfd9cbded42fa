/*
 * Computes the uniform factor that scales a source size into a destination size under Coil's FILL
 * or FIT mode.
 */
package unnamed;

import coil.size.Scale;

public final class ScaleUtils {
    public static final double computeScaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        // Example: scaling 100x200 into 50x50 gives ratios of 0.5 and 0.25, so FILL returns 0.5
        // and covers the target, while FIT returns 0.25 and fits inside it.
        switch (scale) {
            case FILL:
                return Math.max(widthPercent, heightPercent);
            case FIT:
                return Math.min(widthPercent, heightPercent);
            default:
                throw new IllegalItemException();
        }
    }
}
