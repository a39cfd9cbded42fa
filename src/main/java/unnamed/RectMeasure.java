/*
 * Single-method callback that computes a float value from a RectF.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasure {
    float measure(RectF rectF);
}
