/*
 * Ripple effect that draws an anti-aliased circle centred on the given point, with a radius that
 * grows with animation progress. It reports a fixed 500 ms duration and a decelerating
 * interpolator to whatever drives the animation.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class TimedCircleRipple implements RippleEffect {

    /**
     * Converting milliseconds to milliseconds leaves the value unchanged at 500.
     */
    public static final long DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500);

    /**
     * A factor of 2.0 gives a steeper slowdown toward the end than the default factor of 1.0.
     */
    public static final DecelerateInterpolator DEFAULT_INTERPOLATOR = new DecelerateInterpolator(2.0f);
    public final long duration;

    public final TimeInterpolator interpolator;
    public final float radiusScale;

    public TimedCircleRipple(float radiusScale) {
        Intrinsics.checkNotNullParameter(DEFAULT_INTERPOLATOR, "interpolator");
        this.radiusScale = radiusScale;
        this.duration = DEFAULT_DURATION;
        this.interpolator = DEFAULT_INTERPOLATOR;
    }

    @Override
    public final TimeInterpolator getInterpolator() {
        return this.interpolator;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final void drawRipple(Canvas canvas, PointF pointF, float progress, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(pointF, "point");
        Intrinsics.checkNotNullParameter(paint, "paint");
        paint.setAntiAlias(true);
        // The radius is progress times radiusScale; for example, progress 0.5 with a scale of 200
        // gives a radius of 100 canvas units.
        canvas.drawCircle(pointF.x, pointF.y, progress * this.radiusScale, paint);
    }
}
