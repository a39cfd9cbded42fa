/*
 * Contract for an animation drawn on a canvas: it reports its duration and interpolator, and draws
 * onto a canvas at a point with a paint.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface CanvasAnimation {
    long getDuration();

    TimeInterpolator getInterpolator();

    void draw(Canvas canvas, PointF pointF, float f, Paint paint);
}
