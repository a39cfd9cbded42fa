/*
 * Shared interpolator instances, plus helpers that blend between two values by a fraction.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class InterpolatorUtils {

  /**
   * These static instances are shared by all callers.
   */
  public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  public static final SmoothCurveInterpolator FAST_OUT_SLOW_IN = new SmoothCurveInterpolator();
  public static final ValueTableInterpolator OVERSHOOT = new ValueTableInterpolator(ValueTableInterpolator.VALUES);
  public static final EaseInterpolator ANTICIPATE = new EaseInterpolator();
  public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

  public static float lerp(float startValue, float endValue, float fraction) {
    return Interpolation.lerp(endValue, startValue, fraction, startValue);
  }

  /**
   * Clamps out-of-range input and otherwise maps value into [min, max] as a fraction. For example,
   * from 0, to 100, value 5, min 0 and max 10 give fraction 0.5, which is passed to lerp; value 12
   * returns 100 directly.
   */
  public static float mapRange(float from, float to, float value, float min, float max) {
    if (value < min) {
      return from;
    }
    if (value > max) {
      return to;
    }
    return lerp(from, to, (value - min) / (max - min));
  }

  /**
   * Rounds the scaled difference before adding start. For example, fraction 0.25, start 10 and end
   * 20 give round(2.5) = 3, so the result is 13.
   */
  public static int lerpInt(float fraction, int start, int end) {
    return Math.round(fraction * (end - start)) + start;
  }
}
