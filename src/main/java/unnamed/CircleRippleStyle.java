/*
 * Draws each animation frame as one circle centered on the given point, filled or stroked as the
 * passed paint says, and reports a fixed 500 ms duration and a decelerating interpolator with
 * factor 2 to whatever drives the progress value.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

import java.util.concurrent.TimeUnit;

/**
 * Style with a single circle growing from the given point.
 */
public final class CircleRippleStyle implements CanvasAnimation {
  public static final long DURATION = TimeUnit.MILLISECONDS.toMillis(500L);
  public static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator(2.0f);
  public final long duration;
  public final TimeInterpolator interpolator;

  public CircleRippleStyle() {
    duration = DURATION;
    interpolator = INTERPOLATOR;
  }

  @Override public final TimeInterpolator getInterpolator() {
    return interpolator;
  }

  @Override public final long getDuration() {
    return duration;
  }

  @Override public final void draw(Canvas canvas, PointF point,
                             float progress, Paint paint) {
    // Radius is 100 times progress in canvas units, so progress 0.5 gives 50 and 1 gives 100.
    canvas.drawCircle(point.x, point.y, 100 * progress, paint);
  }
}
