/*
 * One animation keyframe: start and end values, a start frame, an optional end frame, and either
 * one interpolator for the value or separate x and y interpolators. getStartProgress and
 * getEndProgress turn frames into progress along the composition's frame range. They compute
 * lazily and cache in startProgress and endFrame, with Float.MIN_VALUE meaning not yet computed.
 * Without a composition the keyframe spans progress 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class KeyframeHolder<T> {
    public float endFrame;
    public Float endFrameFloat;
    public float endValueFloat;
    public int endValueInt;
    public final Interpolator interpolator;
    public final AnimationComposition composition;
    public PointF pathEndPoint;
    public PointF pathStartPoint;
    public T endValue;
    public final T startValue;
    public final float startFrame;
    public float startProgress;
    public float startValueFloat;
    public int startValueInt;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    /**
     * Keyframe with a single value interpolator and no x or y interpolators.
     */
    public KeyframeHolder(AnimationComposition animationComposition, T t, T t2, Interpolator interpolator, float f, Float fl) {
        startValueFloat = -3987645.8f;
        endValueFloat = -3987645.8f;
        startValueInt = 784923401;
        endValueInt = 784923401;
        startProgress = Float.MIN_VALUE;
        endFrame = Float.MIN_VALUE;
        pathStartPoint = null;
        pathEndPoint = null;
        composition = animationComposition;
        startValue = t;
        endValue = t2;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = f;
        endFrameFloat = fl;
    }

    /**
     * Keyframe that carries a value interpolator together with separate x and y interpolators.
     */
    public KeyframeHolder(AnimationComposition animationComposition, T t, T t2, Interpolator interpolator, Interpolator interpolator2, Interpolator interpolator3, float f, Float fl) {
        startValueFloat = -3987645.8f;
        endValueFloat = -3987645.8f;
        startValueInt = 784923401;
        endValueInt = 784923401;
        startProgress = Float.MIN_VALUE;
        endFrame = Float.MIN_VALUE;
        pathStartPoint = null;
        pathEndPoint = null;
        composition = animationComposition;
        startValue = t;
        endValue = t2;
        this.interpolator = interpolator;
        xInterpolator = interpolator2;
        yInterpolator = interpolator3;
        startFrame = f;
        endFrameFloat = fl;
    }

    /**
     * Only x and y interpolators are set and the end frame is null, so getEndProgress yields 1.0
     * whenever a composition is present.
     */
    public KeyframeHolder(AnimationComposition animationComposition, Object obj, Object obj2, Interpolator interpolator, Interpolator interpolator2, float f) {
        startValueFloat = -3987645.8f;
        endValueFloat = -3987645.8f;
        startValueInt = 784923401;
        endValueInt = 784923401;
        startProgress = Float.MIN_VALUE;
        endFrame = Float.MIN_VALUE;
        pathStartPoint = null;
        pathEndPoint = null;
        composition = animationComposition;
        startValue = (T) obj;
        endValue = (T) obj2;
        this.interpolator = null;
        xInterpolator = interpolator;
        yInterpolator = interpolator2;
        startFrame = f;
        endFrameFloat = null;
    }

    /**
     * Static keyframe whose start and end values are the same object. With no composition its
     * progress always runs from 0 to 1, and it has no interpolators.
     */
    public KeyframeHolder(T t) {
        startValueFloat = -3987645.8f;
        endValueFloat = -3987645.8f;
        startValueInt = 784923401;
        endValueInt = 784923401;
        startProgress = Float.MIN_VALUE;
        endFrame = Float.MIN_VALUE;
        pathStartPoint = null;
        pathEndPoint = null;
        composition = null;
        startValue = t;
        endValue = t;
        interpolator = null;
        xInterpolator = interpolator;
        yInterpolator = interpolator;
        startFrame = Float.MIN_VALUE;
        endFrameFloat = Float.valueOf(Float.MAX_VALUE);
    }

    /**
     * Adds the keyframe's frame length, as a fraction of the composition's length, to its start
     * progress. For a composition spanning frames 0 to 100, start frame 25 and end frame 75 give
     * 0.25 + 50/100 = 0.75. A null end frame makes the keyframe last to progress 1.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1.0f;
        }
        if (endFrame == Float.MIN_VALUE) {
            if (endFrameFloat == null) {
                endFrame = 1.0f;
            } else {
                float startProgress = getStartProgress();
                float floatValue = ((Float) endFrameFloat).floatValue() - startFrame;
                AnimationComposition lottieComposition = composition;
                endFrame = startProgress + (floatValue / (lottieComposition.endFrame - lottieComposition.startFrame));
            }
        }
        return endFrame;
    }

    public final float getStartProgress() {
        AnimationComposition lottieComposition = composition;
        if (lottieComposition == null) {
            return 0.0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            float f = lottieComposition.startFrame;
            // Position of the start frame within the composition's range; for example, frames 10
            // to 110 with start frame 60 gives 50/100 = 0.5. A composition whose start and end
            // frames match makes this a float division by zero, yielding Infinity or NaN rather
            // than an exception.
            startProgress = (startFrame - f) / (lottieComposition.endFrame - f);
        }
        return startProgress;
    }

    /**
     * True for keyframes built by the single-value constructor, and for any other whose
     * interpolator arguments were all null.
     */
    public final boolean hasNoInterpolator() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        // Prints endFrameFloat, the raw end frame, not the cached progress in endFrame.
        return "Keyframe{startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrameFloat + ", interpolator=" + interpolator + '}';
    }
}
