/*
 * Maps an animation fraction to a value by linear interpolation between evenly spaced samples in a
 * table, clamping inputs outside 0 to 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class LookupTableInterpolator implements Interpolator {
    public final float[] table;
    public final float step;

    public LookupTableInterpolator(float[] fArr) {
        this.table = fArr;
        // Spacing between samples on the 0 to 1 axis; the table needs at least two entries.
        this.step = 1.0f / (fArr.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.table;
        // Index of the lower sample, capped so min + 1 stays in range; e.g. 5 samples and f 0.6
        // give 4 * 0.6 = 2.4, so index 2.
        int min = Math.min((int) ((fArr.length - 1) * f), fArr.length - 2);
        float f2 = this.step;
        float f1 = fArr[min];
        return HelperFunctions.interpolate(fArr[min + 1], f1, (f - (min * f2)) / f2, f1);
    }
}
