package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * A timed drawing step with a type and an interpolator. draw receives the anchor point and the
 * Paint to use.
 */
public interface DrawableAnimation {
    void draw(Canvas canvas, PointF pointF, Paint paint);

    int getType();

    long getDuration();

    TimeInterpolator getInterpolator();
}
