/*
 * A DrawableAnimation whose three settings are the same for every instance: a duration of 0 ms,
 * one shared linear interpolator, and type 2. draw only checks that the canvas, point and paint
 * are non-null, and paints nothing.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class PointAnimation implements DrawableAnimation {
    /**
     * Converting milliseconds to milliseconds returns the input unchanged, so this is 0.
     */
    public static final long DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(0L);
    /**
     * One static instance serves every PointAnimation; LinearInterpolator returns its input
     * unchanged and keeps no per-call state.
     */
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public final long duration;
    public final TimeInterpolator interpolator;
    public final int type;

    @Override
    public final void draw(Canvas canvas, PointF pointF, Paint paint) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        Intrinsics.checkParameterIsNotNull(pointF, "point");
        Intrinsics.checkParameterIsNotNull(paint, "paint");
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final TimeInterpolator getInterpolator() {
        return this.interpolator;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    public PointAnimation() {
        Intrinsics.checkParameterIsNotNull(LINEAR_INTERPOLATOR, "interpolator");
        this.duration = DEFAULT_DURATION;
        this.interpolator = LINEAR_INTERPOLATOR;
        this.type = 2;
    }
}
